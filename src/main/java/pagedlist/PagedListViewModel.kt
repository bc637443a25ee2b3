package pagedlist

import account.FollowType
import androidx.lifecycle.ViewModel
import app.screen.pages
import model.Account
import session.SessionHandle

/**
 * The state of an account list (PagedListFragment): the followers of an account, or the
 * accounts it follows, in pages.
 */
class PagedListViewModel(val api: SessionHandle) : ViewModel() {
    private var source: MaxIdSource<Account>? = null

    fun accounts(type: FollowType, accountId: String) = pages(40) {
        val path = if (type == FollowType.FOLLOWERS) "followers" else "following"
        MaxIdSource({ maxId, limit -> api.accountList(accountId, path, maxId, limit) }, Account::id).also { source = it }
    }

    /** Loads the list again from its start, after a failed load. */
    fun retry() {
        source?.invalidate()
    }
}
