package itemsedit

import androidx.lifecycle.ViewModel
import app.compose.flow.TransformFunction
import kotlinx.coroutines.flow.MutableStateFlow
import session.SessionHandle

/**
 * The view model of an account's screen that mutes the account from its mute button (the graph
 * makes it as app.feed.FeedEditViewModel): the outcome of the last mute, which ItemEditMuteTask sends (null
 * while none ran).
 */
open class ItemEditViewModel(val api: SessionHandle) : ViewModel() {
    val muted = MutableStateFlow<Result<Any>?>(null)

    /** What the mute dialog calls with its choices (notifications, duration) to mute the account. */
    fun muteAction(accountId: String) = TransformFunction(this, 3, accountId)
}
