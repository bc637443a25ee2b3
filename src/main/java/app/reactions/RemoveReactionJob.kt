/*
 * Removes a reaction from one post via the session and, on success, publishes the updated post
 * list.
 */
package app.reactions

import model.Announcement
import ui.EventSourceC
import ui.EventSourceC as DataState

suspend fun removeReactionJob(viewModel: ReactionsViewModel, postId: String, name: String) {
    val result = runCatching { viewModel.session.removeReaction(postId, name) }
    result.exceptionOrNull()?.also { return }
    viewModel.events.setValue(EventSourceC(((viewModel.statuses.value as DataState).data as List<Announcement>).map { status ->
        if (status.id == postId) status.copy(reactions = status.reactions.mapNotNull {
            // Counts above one drop by one (3 becomes 2); a count of one removes the entry.
            if (it.name == name) if (it.count > 1) it.copy(count = it.count - 1, me = false) else null
            else it
        }) else status
    }))
}
