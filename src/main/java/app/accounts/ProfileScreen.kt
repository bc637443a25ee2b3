/*
 * Builds the edit-profile screen from its binding and HeadersViewModel. Picked images and edited
 * fields stay in local state until the save item sends them as multipart parts to saveFiles.
 * Observers set the field limit, fill the form from the loaded account and close the screen after
 * a save. initSession, called last, starts the load once they are in place.
 */
package app.accounts

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditProfileBinding
import app.instance.InstanceInfo
import kotlinx.coroutines.launch
import model.Header
import model.Item
import net.accelf.yuito.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ui.EventSourceC
import ui.LoadingEvent
import ui.UiState

/**
 * The profile screen's behaviour: loads the own account through HeadersViewModel and shows it in
 * EditProfileBinding (display name, note, locked, as many fields as the instance allows, picked
 * images), and saves it from the toolbar's save item; a refused save shows the server's error text.
 */
fun AppCompatActivity.showProfile(binding: EditProfileBinding, viewModel: HeadersViewModel) {
    val fields = FieldAdapter()
    // Slot 0 is the avatar part and slot 1 the header part. Each slot stays null until an image is
    // picked, and saveFiles then receives that null.
    val images = arrayOfNulls<MultipartBody.Part>(2)
    binding.fieldList.layoutManager = LinearLayoutManager(this)
    binding.fieldList.adapter = fields
    binding.addFieldButton.setOnClickListener { fields.add(Header("", "")) }
    // registerForActivityResult must run before the activity reaches STARTED, so showProfile
    // belongs in its creation. The index matches the images slot.
    listOf(binding.avatarButton to binding.avatarPreview, binding.headerButton to binding.headerPreview)
        .forEachIndexed { index, (button, preview) ->
            val pick = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri != null) {
                    preview.setImageURI(uri)
                    // The whole image is read into memory, and a null stream from the resolver
                    // throws here.
                    val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                    val name = if (index == 0) "avatar" else "header"
                    // The part name and the file name are both "avatar" or "header"; the media
                    // type is the resolver's type, or none when that is unknown.
                    images[index] = MultipartBody.Part.createFormData(name, name,
                        bytes.toRequestBody(contentResolver.getType(uri)?.toMediaTypeOrNull()))
                }
            }
            button.setOnClickListener { pick.launch("image/*") }
        }
    binding.toolbarBinding.toolbar.menu.add(R.string.save).setOnMenuItemClickListener {
        val text = { value: String -> value.toRequestBody(MultipartBody.FORM) }
        // This always yields four pairs. With two fields, pairs 2 and 3 come from null; fields
        // past the fourth are not sent.
        val pairs = (0 until 4).map { HeadersViewModel.toPair(fields.items.getOrNull(it), false) }
        viewModel.saveFiles(text(binding.displayNameEditText.text.toString()), text(binding.noteEditText.text.toString()),
            text(binding.lockedCheckBox.isChecked.toString()), images[0], images[1], pairs[0], pairs[1], pairs[2], pairs[3])
        true
    }
    // Without instance info the limit is four, and a new limit removes no field already added.
    lifecycleScope.launch { viewModel.uiState.collect { fields.limit = (it as? InstanceInfo)?.maxFields ?: 4 } }
    viewModel.loadingLiveData.observe(this) { state ->
        binding.saveProgressBar.visibility = if (state is LoadingEvent) View.VISIBLE else View.GONE
        // Only a loaded account fills the form; other states stop after setting the spinner.
        val item = (state as? EventSourceC)?.data as? Item ?: return@observe
        binding.displayNameEditText.setText(item.displayName)
        binding.noteEditText.setText(item.note)
        binding.lockedCheckBox.isChecked = item.locked
        // Fields are re-added through add, so they are cut at the limit: five fields with a limit
        // of four show four.
        fields.items.clear()
        item.fields.forEach { fields.add(it) }
    }
    viewModel.resultLiveData.observe(this) { state ->
        if (state is EventSourceC) finish()
        if (state is UiState) Toast.makeText(this, state.errorState ?: getString(R.string.error_generic), Toast.LENGTH_LONG).show()
    }
    viewModel.initSession()
}

/** The profile's fields, up to the limit (four while the instance gives none), each a name and a value to edit. */
class FieldAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = mutableListOf<Header>()
    var limit = 4

    fun add(field: Header) {
        if (items.size < limit) {
            items.add(field)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    /**
     * Child 0 is the name editor and child 1 the value editor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply { addView(EditText(context)); addView(EditText(context)) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        for (part in 0..1) {
            val edit = row.getChildAt(part) as EditText
            edit.setText(if (part == 0) items[position].name else items[position].value)
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // The position is read when the text changes, because the holder may show
                    // another row by then; NO_POSITION (-1) skips the write.
                    val at = holder.adapterPosition
                    // The Header is replaced by a copy with the edited part changed, and the save
                    // later reads items.
                    if (at >= 0) items[at] = if (part == 0) items[at].copy(name = s.toString()) else items[at].copy(value = s.toString())
                }
            })
        }
    }
}
