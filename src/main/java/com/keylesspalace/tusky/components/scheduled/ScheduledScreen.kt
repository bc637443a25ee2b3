/*
 * Builds the scheduled-statuses list on the activity's binding. Each row shows the scheduled time,
 * a space, then the status text. The pull gesture and the error view's click go to the same
 * refresh callable, and a load-state listener keeps the progress bar, the pull spinner and the
 * error view in step. Pages come from the session's API by max id and are handed to the adapter as
 * they arrive, for as long as the activity lives.
 */
package com.keylesspalace.tusky.components.scheduled

import adapters.RowsAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.flow.CombinedLoadStates
import app.compose.flow.FilterClickLambda
import app.compose.flow.LoadState
import app.screen.pages
import com.keylesspalace.tusky.TuskyApplication
import entity.ScheduledStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.accelf.yuito.R
import pagedlist.MaxIdSource
import session.SessionHandle

/**
 * The scheduled statuses screen: the own scheduled statuses in pages, a row each. A
 * failed load shows the error view, whose click refreshes them (FilterClickLambda, kind 15), as a
 * pull does.
 */
fun ScheduledStatusActivity.showScheduled() {
    val api = (application as TuskyApplication).component.sessionHandleProvider.get() as SessionHandle
    adapter = RowsAdapter<ScheduledStatus> { it.scheduledAt + " " + it.params.text }
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = adapter
    val refresh = FilterClickLambda(15, this)
    binding.swipeRefreshLayout.setOnRefreshListener { refresh(binding.swipeRefreshLayout) }
    adapter.addLoadStateListener { event ->
        val states = event as CombinedLoadStates
        val failed = states.refresh is LoadState.Error
        // The central progress bar shows only while nothing else is spinning, so a pull that is
        // already refreshing never shows both indicators.
        binding.progressBar.isVisible = states.refresh is LoadState.Loading && !binding.swipeRefreshLayout.isRefreshing
        // Any settled refresh state, loaded or failed, stops the pull spinner, so a pull that ends
        // in an error does not keep spinning.
        if (states.refresh !is LoadState.Loading) binding.swipeRefreshLayout.isRefreshing = false
        binding.statusView.isVisible = failed
        if (failed) binding.statusView.setup(R.drawable.elephant_error, R.string.error_generic, refresh::invoke)
    }
    // MaxIdSource gets the API call and ScheduledStatus::id as the key of each item, and 20 is
    // passed to pages.
    val pages = pages(20) { MaxIdSource({ maxId, limit -> api.scheduledStatuses(maxId, limit) }, ScheduledStatus::id) }
    // collectLatest cancels a submission still in progress when newer pages arrive, and
    // lifecycleScope ends the collection when the activity is destroyed.
    lifecycleScope.launch { pages.collectLatest { adapter.submit(it) } }
}
