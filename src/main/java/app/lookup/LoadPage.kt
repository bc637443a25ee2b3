package app.lookup

import androidx.paging.PagingSource.LoadParams
import model.EventSourceE

/**
 * Asks for the statuses older than statusId, one fewer than the request's size, leaving room for
 * the entry that combinedLoad puts first.
 */
internal suspend fun loadPage(
    repo: PageSource,
    statusId: String,
    request: LoadParams<String>,
): List<EventSourceE> =
    repo.fetchStatuses(null, statusId, request.loadSize - 1)
