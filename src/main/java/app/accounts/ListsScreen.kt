package app.accounts

import adapters.AccountRow
import adapters.Row
import adapters.TextRow
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListsBinding
import common.PromptDialog
import kotlinx.coroutines.launch
import model.AccountList
import net.accelf.yuito.R
import ui.AccountsState

/**
 * The lists screen's behaviour: shows ListsViewModel's state in ListsBinding (the lists, the
 * progress bar while loading, the message view after a failure, a toast for a refused change) and
 * calls its jobs from the controls: the add button creates a list, a list's row renames or deletes
 * it or edits its members, through an AccountSearchViewModel for that list.
 */
fun AppCompatActivity.showLists(binding: ListsBinding, models: ViewModelProvider) {
    val viewModel = models.get(ListsViewModel::class.java)
    val adapter = TextAdapter<AccountList>({ it.title }) { list ->
        val actions = arrayOf(getString(R.string.rename_list), getString(R.string.delete_list), getString(R.string.list_members))
        AlertDialog.Builder(this).setTitle(list.title).setItems(actions) { _, which ->
            when (which) {
                0 -> PromptDialog(this, R.string.rename_list, list.title) { viewModel.renameItem(list.id, it) }
                1 -> viewModel.deleteItem(list.id)
                else -> showMembers(list, models.get("members " + list.id, AccountSearchViewModel::class.java))
            }
        }.show()
    }
    binding.listsRecycler.layoutManager = LinearLayoutManager(this)
    binding.listsRecycler.adapter = adapter
    binding.addListButton.setOnClickListener { PromptDialog(this, R.string.create_list, "") { viewModel.fetchItem(it) } }
    lifecycleScope.launch {
        viewModel.state.collect {
            adapter.show(it.lists)
            binding.progressBar.isVisible = it.loadingState == 2
            binding.messageView.isVisible = it.loadingState >= 4
            if (it.loadingState >= 4) {
                binding.messageView.setup(0, if (it.loadingState == 4) R.string.error_network else R.string.error_generic, null)
            }
        }
    }
    lifecycleScope.launch {
        viewModel.refreshEvents.collect { Toast.makeText(this@showLists, R.string.error_list_change, Toast.LENGTH_SHORT).show() }
    }
    viewModel.refresh()
}

/** The members of a list and the followed accounts found for a query: a click removes or adds one. */
private fun AppCompatActivity.showMembers(list: AccountList, viewModel: AccountSearchViewModel) {
    val query = EditText(this).apply { setHint(R.string.search_accounts) }
    val members = TextAdapter(AccountRow) { viewModel.removeMember(list.id, it.id) }
    val found = TextAdapter(AccountRow) { viewModel.addMember(list.id, it) }
    val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    content.addView(query)
    for (adapter in listOf(found, members)) {
        content.addView(RecyclerView(this).also { it.layoutManager = LinearLayoutManager(this); it.adapter = adapter })
    }
    query.doAfterTextChanged { viewModel.onQueryChanged(it.toString()) }
    val job = lifecycleScope.launch {
        viewModel.state.collect {
            members.show((it.accounts as? AccountsState.Success)?.data ?: emptyList())
            found.show(it.searchResult ?: emptyList())
        }
    }
    AlertDialog.Builder(this).setTitle(list.title).setView(content).setOnDismissListener { job.cancel() }.show()
    viewModel.search(list.id)
}

/** Rows, one an item as row shows it (a text each, given text); a click on a row hands its item on. */
class TextAdapter<T>(private val row: Row<T>, private val click: (T) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    constructor(text: (T) -> String, click: (T) -> Unit) : this(TextRow(text), click)

    private var items = emptyList<T>()

    fun show(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(row.create(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        row.bind(holder.itemView, items[position])
        holder.itemView.setOnClickListener { click(items[position]) }
    }
}
