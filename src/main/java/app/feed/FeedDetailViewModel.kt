package app.feed

import androidx.lifecycle.ViewModel
import app.lookup.PageSource
import app.screen.pages
import session.SessionHandle

/**
 * The statuses of an account in pages (detail.DetailFragment, the account screen's statuses).
 * The graph's factory hands it these dependencies.
 */
class FeedDetailViewModel(val api: SessionHandle) : ViewModel() {
    fun statusesOf(accountId: String) = accountStatuses(api, accountId)
}

/** The account's statuses in pages (app.lookup.PageSource). */
fun accountStatuses(api: SessionHandle, accountId: String) = pages(20) { PageSource(accountId, api) }
