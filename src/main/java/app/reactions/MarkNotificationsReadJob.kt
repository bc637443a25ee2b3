/*
 * Shows loading, fetches statuses, publishes them or the error, then marks each unread one read.
 */
package app.reactions

import events.StatusReadEvent
import ui.EventSourceC
import ui.LoadingEvent as LoadingState
import ui.UiState as ErrorState

suspend fun markNotificationsReadJob(viewModel: ReactionsViewModel) {
    viewModel.events.setValue(LoadingState(null))
    val result = runCatching { viewModel.session.fetchStatuses(true) }
    // On failure the error state replaces loading and no status is marked.
    result.exceptionOrNull()?.also { exception ->
        viewModel.events.setValue(ErrorState(null, null, exception))
        return
    }
    result.getOrThrow().also {
        viewModel.events.setValue(EventSourceC(it))
    }
    val statusesNew = result.getOrThrow().filter {
        !it.read
    }
    statusesNew.forEach {
        val result = runCatching { viewModel.session.markRead(it.id) }
        // A failed mark skips only that status; no event is dispatched for it.
        result.exceptionOrNull()?.also { return@forEach }
        viewModel.actions.dispatch(StatusReadEvent(it.id))
    }
}
