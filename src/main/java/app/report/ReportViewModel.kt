package app.report

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.feed.accountStatuses
import kotlinx.coroutines.flow.Flow
import session.SessionHandle

/**
 * The report screen's state (issue 11): the reported account's statuses in pages
 * (report.ReportFragment). The graph's factory hands it these dependencies.
 */
class ReportViewModel(val api: SessionHandle) : ViewModel() {
    private var statuses: Flow<PagingData<Any>>? = null

    fun statusesOf(accountId: String) = statuses ?: accountStatuses(this, api, accountId).also { statuses = it }
}
