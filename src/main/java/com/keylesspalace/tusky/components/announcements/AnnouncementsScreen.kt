package com.keylesspalace.tusky.components.announcements

import android.text.Html
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import announcement.LoadAnnouncements
import app.accounts.TextAdapter
import app.compose.flow.FilterClickLambda
import kotlinx.coroutines.launch
import model.Announcement
import net.accelf.yuito.R
import ui.EventSourceC
import ui.LoadingEvent
import ui.UiState
import java.io.IOException

/**
 * The announcements screen: loads the announcements and shows them; while they load its
 * spinner, after a failure its error view, whose click loads them again (FilterClickLambda, kind
 * 9); a pull to refresh loads them again too.
 */
fun AnnouncementsActivity.showAnnouncements() {
    val adapter = TextAdapter<Announcement>({ Html.fromHtml(it.content ?: "", Html.FROM_HTML_MODE_COMPACT).toString() }) {}
    binding.announcementsList.layoutManager = LinearLayoutManager(this)
    binding.announcementsList.adapter = adapter
    val retry = FilterClickLambda(9, this)
    viewModel.statuses.observe(this) { state ->
        binding.progressBar.isVisible = state is LoadingEvent && !binding.swipeRefreshLayout.isRefreshing
        if (state !is LoadingEvent) binding.swipeRefreshLayout.isRefreshing = false
        binding.errorMessageView.isVisible = state is UiState
        if (state is UiState) {
            val offline = state.cause is IOException
            binding.errorMessageView.setup(
                if (offline) R.drawable.elephant_offline else R.drawable.elephant_error,
                if (offline) R.string.error_network else R.string.error_generic,
                retry::invoke,
            )
        }
        @Suppress("UNCHECKED_CAST")
        if (state is EventSourceC) adapter.show(state.data as List<Announcement>)
    }
    binding.swipeRefreshLayout.setOnRefreshListener { viewModel.viewModelScope.launch(block = LoadAnnouncements(viewModel)) }
    viewModel.viewModelScope.launch(block = LoadAnnouncements(viewModel))
}
