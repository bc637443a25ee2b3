package pagedlist

import account.FollowType
import androidx.lifecycle.ViewModel
import androidx.paging.PagingSource
import app.lookup.PageSource
import app.screen.pages
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import model.Account
import model.ListEntry
import retrofit2.await
import session.SessionHandle

/**
 * The state of an account list (PagedListFragment): the followers of an account, the accounts it
 * follows, or the accounts the own account blocks, in pages.
 */
class PagedListViewModel(val api: SessionHandle) : ViewModel() {
    private var source: PagingSource<*, *>? = null
    private var blocked = ArrayList<ListEntry>()

    fun accounts(type: FollowType, accountId: String?) = if (type == FollowType.BLOCKS) blockedAccounts() else pages(40) {
        val path = if (type == FollowType.FOLLOWERS) "followers" else "following"
        MaxIdSource({ maxId, limit -> api.accountList(accountId!!, path, maxId, limit) }, Account::id).also { source = it }
    }

    /**
     * The blocked accounts: the server's list (none when it can't be had, so the source asks the
     * server itself), paged from there by PageSource.
     */
    private fun blockedAccounts() = flow {
        blocked = ArrayList(runCatching { api.getEntries(40, null).await() }.getOrDefault(emptyList()))
        emitAll(pages(40) { PageSource(api, blocked).also { source = it } })
    }

    /**
     * Loads the blocked accounts again from the server, once it unblocked one (the answer doesn't
     * tell which, when several unblocks were sent): the source asks it when its list is empty.
     */
    fun unblocked() {
        blocked = ArrayList()
        source?.invalidate()
    }

    /** Loads the list again from its start, after a failed load. */
    fun retry() {
        source?.invalidate()
    }
}
