package app.compose

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.compose.flow.ComposeCoroutine
import com.keylesspalace.tusky.components.compose.ComposeActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import net.accelf.yuito.R

/**
 * The compose screen's media and poll controls: the add-media button opens the sheet
 * whose actions pick a file or add a poll; ComposeCoroutine (kind 2) enables the add-media and
 * add-poll buttons for the media and poll that the view model holds.
 */
fun ComposeActivity.showCompose() {
    val sheet = requireViewById<View>(R.id.addMediaBottomSheet)
    binding.addMediaButton.setOnClickListener { sheet.isVisible = true }
    requireViewById<View>(R.id.actionPhotoPick).setOnClickListener {
        sheet.isVisible = false
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")), ComposeActivity.PICK_MEDIA)
    }
    binding.addPollButton.setOnClickListener {
        sheet.isVisible = false
        viewModel.addPoll()
    }
    @Suppress("UNCHECKED_CAST")
    combine(viewModel.media, viewModel.poll, ComposeCoroutine(this, null, 2) as suspend (Any?, Any?) -> Any?).launchIn(lifecycleScope)
}
