/*
 * Adds a reaction to one post via the session and, only on success, publishes a post list where
 * that post's reactions include it.
 */
package app.reactions

import model.Reaction
import model.Announcement
import ui.EventSourceC
import ui.EventSourceC as DataState

suspend fun addReactionJob(viewModel: ReactionsViewModel, postId: String, name: String) {
    val result = runCatching { viewModel.session.addReaction(postId, name) }
    // A failed call ends the job, leaving the list unchanged.
    result.exceptionOrNull()?.also { return }
    viewModel.events.setValue(EventSourceC(((viewModel.statuses.value as DataState).data as List<Announcement>).map { status ->
        if (status.id == postId) {
            // A new name gets an entry with count 1 marked as mine; an existing one gets its count
            // raised, e.g. 2 becomes 3.
            val reaction =
                if (status.reactions.firstOrNull { it.name == name } == null) {
                    // First reaction of this kind: take its images from the matching custom emoji
                    val emoji = viewModel.customEmojis.value!!.find { it.shortcode == name }!!
                    listOf(*status.reactions.toTypedArray(), Reaction(name, 1, true, emoji.url, emoji.staticUrl))
                } else {
                    status.reactions.map {
                        if (it.name == name) it.copy(count = it.count + 1, me = true) else it
                    }
                }
            status.copy(reactions = reaction)
        } else status
    }))
}
