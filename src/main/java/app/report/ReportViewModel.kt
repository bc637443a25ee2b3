package app.report

import androidx.lifecycle.ViewModel
import app.feed.accountStatuses
import session.SessionHandle

/**
 * The report screen's state: the reported account's statuses in pages
 * (report.ReportFragment). The graph's factory hands it these dependencies.
 */
class ReportViewModel(val api: SessionHandle) : ViewModel() {
    fun statusesOf(accountId: String) = accountStatuses(api, accountId)
}
