package app.lookup

import app.compose.flow.PagingRequest
import model.EventSourceE

/**
 * Asks for one fewer item, leaving room for the entry that combinedLoad puts first.
 */
internal suspend fun loadPage(
    repo: PageSource,
    query: String,
    request: PagingRequest,
): List<EventSourceE> =
    repo.fetchSearchResults(null, query, request.size - 1)
