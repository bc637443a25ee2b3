/*
 * Starts lookup and loadPage concurrently in the receiver scope, awaits both, and returns the
 * looked-up entry ahead of the page's entries; a failure in either one fails the whole call.
 */
package app.lookup

import androidx.paging.PagingSource.LoadParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.EventSourceE

internal suspend fun CoroutineScope.combinedLoad(
    repo: PageSource,
    statusId: String,
    request: LoadParams<String>,
): List<EventSourceE> {
    val statusDeferred = async { lookup(repo, statusId) }
    val pageDeferred = async { loadPage(repo, statusId, request) }
    val status = statusDeferred.await()
    val page = pageDeferred.await()
    // The looked-up entry goes first, so it becomes the page's prevKey.
    return listOf(status) + page

}
