package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.lookup.PageSource
import kotlinx.coroutines.flow.Flow
import session.SessionHandle

/**
 * The statuses of an account in pages (detail.DetailFragment, the account screen's statuses; issue
 * 11). The graph's factory hands it these dependencies.
 */
class FeedDetailViewModel(val api: SessionHandle) : ViewModel() {
    private var statuses: Flow<PagingData<Any>>? = null

    fun statusesOf(accountId: String) = statuses ?: accountStatuses(this, api, accountId).also { statuses = it }
}

/** The account's statuses in pages (app.lookup.PageSource), kept while the view model lives. */
fun accountStatuses(viewModel: ViewModel, api: SessionHandle, accountId: String): Flow<PagingData<Any>> =
    Pager(PagingConfig(20)) { PageSource(accountId, api) }.flow.cachedIn(viewModel.viewModelScope)
