package app.lookup

import androidx.paging.PagingSource.LoadParams
import model.EventSourceE

/**
 * Asks for one fewer item, leaving room for the entry that combinedLoad puts first.
 */
internal suspend fun loadPage(
    repo: PageSource,
    query: String,
    request: LoadParams<String>,
): List<EventSourceE> =
    repo.fetchSearchResults(null, query, request.loadSize - 1)
