package app.reactions

import events.StatusReadEvent
import state.ErrorState
import state.EventSourceC
import state.LoadingState

suspend fun markNotificationsReadJob(viewModel: ReactionsViewModel) {
    viewModel.events.i(LoadingState(null))
    val result = viewModel.session.fetchStatuses(true)
    // On failure the error is reported and nothing is marked read.
    result.a()?.also { exception ->
        viewModel.events.i(ErrorState(null, null, exception))
        return
    }
    result.a.also {
        viewModel.events.i(EventSourceC(it))
    }
    val statusesNew = result.a.filter {
        !it.read
    }
    statusesNew.forEach {
        val result = viewModel.session.markRead(it.id)
        // A failed markRead skips only this status, with no event dispatched; the rest are still
        // tried.
        result.a()?.also { return@forEach }
        viewModel.actions.dispatch(StatusReadEvent(it.id))
    }
}
