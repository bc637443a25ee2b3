package app.lookup

import androidx.paging.PagingSource.LoadParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import model.EventSourceE

internal suspend fun CoroutineScope.combinedLoad(
    repo: PageSource,
    query: String,
    request: LoadParams<String>,
): List<EventSourceE> {
    // Both requests start before either is awaited, so they run concurrently.
    val searchDeferred = async { lookup(repo, query) }
    val pageDeferred = async { loadPage(repo, query, request) }
    val searchResult = searchDeferred.await()
    val pageResult = pageDeferred.await()
    // The looked-up entry goes first, so it becomes the page's prevKey.
    return listOf(searchResult) + pageResult

}
