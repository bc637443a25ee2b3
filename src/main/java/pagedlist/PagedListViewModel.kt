package pagedlist

import account.FollowType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import model.Account
import session.SessionHandle

/**
 * The state of an account list (PagedListFragment, issue 11): the followers of an account, or the
 * accounts it follows, in pages.
 */
class PagedListViewModel(val api: SessionHandle) : ViewModel() {
    private var source: MaxIdSource<Account>? = null
    private var accounts: Flow<PagingData<Account>>? = null

    fun accounts(type: FollowType, accountId: String) = accounts ?: Pager(PagingConfig(40)) {
        val path = if (type == FollowType.FOLLOWERS) "followers" else "following"
        MaxIdSource({ maxId, limit -> api.accountList(accountId, path, maxId, limit) }, Account::id).also { source = it }
    }.flow.cachedIn(viewModelScope).also { accounts = it }

    /** Loads the list again from its start, after a failed load. */
    fun retry() {
        source?.invalidate()
    }
}
