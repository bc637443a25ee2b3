package app.lookup

import session.SessionHandle
import app.compose.flow.AppendRequest
import app.compose.flow.LoadError
import app.compose.flow.LoadResult
import app.compose.flow.Page
import app.compose.flow.PagingRequest
import app.compose.flow.PagingSource
import app.compose.flow.KeyPagingState as PagingState
import app.compose.flow.PrependRequest
import app.compose.flow.RefreshRequest
import kotlinx.coroutines.Dispatchers
import retrofit2.await
import kotlinx.coroutines.withContext
import model.EventSourceE
import model.ListEntry

/**
 * payload is the key String in mode 0 and the preloaded ArrayList<ListEntry> in mode 1; the casts
 * below depend on that pairing.
 */
class PageSource private constructor(
    // 0: paged search by key, 1: preloaded entries
    private val mode: Int,
    val client: SessionHandle,
    private val payload: Any,
) : PagingSource<Any>() {

    constructor(
        key: String,
        client: SessionHandle,
    ) : this(
        mode = 0,
        client = client,
        payload = key,
    )

    constructor(
        client: SessionHandle,
        items: ArrayList<ListEntry>,
    ) : this(
        mode = 1,
        client = client,
        payload = items,
    )

    companion object {

        internal suspend fun resolveId(repo: PageSource, query: String): EventSourceE {
            return repo.client.getEventSource(query).await()
        }
    }

    /**
     * Casts payload to String, so only mode 0 may call this.
     */
    internal suspend fun fetchSearchResults(
        query: String?, searchKey: String?,
        requestSize: Int,
    ): List<EventSourceE> =
        client.getEventSources(
            payload as String,
            searchKey,
            null,
            query,
            requestSize,
            true,
        ).await()

    override fun loadFromRequest(state: PagingState<Any>) = findIdAt(state)

    /**
     * Maps the anchor to the nearest loaded item's id, clamping to the first or last item when the
     * anchor falls outside loaded data. Returns null without an anchor, with only empty pages, or
     * in mode 1.
     */
    fun findIdAt(state: PagingState<Any>): String? {
        return when (mode) {
            0 -> {
                state.anchorPosition?.let { anchor ->
                    val pages = state.pages
                    // Example: pages of 3 and 4 items, 2 leading placeholders, anchor 6:
                    // itemsBefore is 4, the first page is skipped, leaving index 1 of the second
                    // page.
                    var itemsBefore = anchor - state.leadingPlaceholderCount
                    val startPageIndex = 0
                    val endPageIndex = pages.lastIndex
                    // Needed before first and last below, which throw when no page has data.
                    if (pages.all { it.data.isEmpty() }) return null
                    var pageIndex = startPageIndex
                    while (pageIndex < endPageIndex && itemsBefore > pages[pageIndex].data.lastIndex) {
                        itemsBefore -= pages[pageIndex].data.size
                        pageIndex++
                    }
                    val firstPage = pages.first { it.data.isNotEmpty() }
                    val lastPage = pages.last { it.data.isNotEmpty() }

                    val item = if (itemsBefore < 0) {
                        firstPage.data.first()
                    } else if (pageIndex == pages.lastIndex && itemsBefore > pages.last().data.lastIndex) {
                        lastPage.data.last()
                    } else {
                        pages[pageIndex].data[itemsBefore]
                    }
                    (item as EventSourceE?)?.id
                }
            }

            1 -> null
            else -> null
        }
    }

    override suspend fun loadPages(
        request: PagingRequest,
    ): LoadResult<String, Any> {
        return when (mode) {
            0 -> {
                val key: String? = request.key as String?
                try {
                    // A refresh with a key fetches the following page and resolves the key's own
                    // entry together.
                    val searchResults = if (request is RefreshRequest && key != null) {
                        withContext(Dispatchers.IO) {
                            combinedLoad(this@PageSource, key, request)
                        }

                    } else {
                        val searchKey = if (request is AppendRequest) {
                            request.key as String?
                        } else null
                        val query = if (request is PrependRequest) {
                            request.query as String?
                        } else null
                        fetchSearchResults(
                            query = query,
                            searchKey = searchKey,
                            requestSize = request.size,
                        )
                    }
                    val listEventSource = searchResults

                    // Keys come from the first and last ids, so an empty result leaves both null.
                    Page(
                        listEventSource,
                        prevKey = listEventSource.firstOrNull()?.id,
                        nextKey = listEventSource.lastOrNull()?.id
                    )
                } catch (e: Exception) {

                    LoadError(e)
                }
            }

            else -> {
                val data = payload as List<ListEntry>
                // The first load is served from the preloaded entries when there are any; other
                // requests, or an empty list, go to the client.
                if (request.key == null && data.isNotEmpty()) {
                    Page(
                        data = data,
                        nextKey = data.lastOrNull()?.id,
                    )
                } else {
                    try {
                        val key: String? = request.key as String?
                        client.getEntries(
                            request.size,
                            key
                        ).await().run {
                            Page(
                                this,
                                nextKey = this.lastOrNull()?.id,
                            )
                        }
                    } catch (e: Exception) {


                        LoadError(e)
                    }
                }
            }
        }
    }
}
