package itemsvm

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.await

/**
 * The mute that an account list's row sends (launched by app.compose.flow.TransformFunction, kinds
 * 1 and 2): mutes the account, its notifications too or not, for duration seconds (null: until
 * unmuted), and keeps the outcome in the view model. The continuation goes unused: launch
 * gives the task its own.
 */
class ItemMuteTask(
    private val viewModel: ItemViewModel,
    private val accountId: String,
    private val notifications: Boolean,
    private val duration: Int?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.muted.value = runCatching { viewModel.api.mute(accountId, notifications, duration).await() }
    }
}
