package announcement

import app.reactions.ReactionsViewModel
import app.reactions.markNotificationsReadJob
import kotlinx.coroutines.CoroutineScope

/** The announcements screen's load, as a block to launch: loads them and marks the unread ones read. */
class LoadAnnouncements(private val viewModel: ReactionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markNotificationsReadJob(viewModel)
}
