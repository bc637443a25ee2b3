package itemsedit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.await

/**
 * The mute that an account's screen sends (launched by app.compose.flow.TransformFunction, kind 3):
 * mutes the account, its notifications too unless notifications is false, for duration seconds
 * (null: until unmuted), and keeps the outcome in the view model. The continuation goes
 * unused: launch gives the task its own.
 */
class ItemEditMuteTask(
    private val viewModel: ItemEditViewModel,
    private val accountId: String,
    private val notifications: Boolean?,
    private val duration: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.muted.value = runCatching { viewModel.api.mute(accountId, notifications ?: true, duration).await() }
    }
}
