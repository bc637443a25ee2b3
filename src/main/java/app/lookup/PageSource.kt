/*
 * Feeds Android Paging in one of two modes set by the constructor: mode 0 pages an account's
 * entries from the client using ids as keys, and mode 1 serves a preloaded list first, then asks
 * the client for more. In mode 0, load maps the request type to minId or maxId, except that a
 * keyed refresh goes through combinedLoad. Each mode-0 page's first and last ids become its keys.
 * findIdAt turns the anchor position back into an id for that refresh, and any exception during a
 * load becomes LoadResult.Error.
 */
package app.lookup

import session.SessionHandle
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import retrofit2.await
import kotlinx.coroutines.withContext
import model.EventSourceE
import model.ListEntry

/**
 * payload is the account id in mode 0 and the preloaded ArrayList<ListEntry> in mode 1; the casts
 * below depend on that pairing.
 */
class PageSource private constructor(
    // 0: an account's statuses around a key, 1: preloaded entries
    private val mode: Int,
    val client: SessionHandle,
    private val payload: Any,
) : PagingSource<String, Any>() {

    /**
     * Mode 0 source; accountId is kept as payload and read back as a String by fetchStatuses.
     */
    constructor(
        accountId: String,
        client: SessionHandle,
    ) : this(
        mode = 0,
        client = client,
        payload = accountId,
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

        internal suspend fun fetchStatus(repo: PageSource, statusId: String): EventSourceE {
            return repo.client.getEventSource(statusId).await()
        }
    }

    /**
     * Loads up to limit entries of the payload account, bounded by minId and maxId; load passes at
     * most one of the two, or neither for an unkeyed refresh.
     */
    internal suspend fun fetchStatuses(
        minId: String?, maxId: String?,
        limit: Int,
    ): List<EventSourceE> =
        client.getEventSources(
            payload as String,
            maxId,
            null,
            minId,
            limit,
            true,
        ).await()

    /**
     * The returned id keys the next refresh, which mode 0 reloads through combinedLoad; mode 1
     * gets null and restarts from the preloaded list.
     */
    override fun getRefreshKey(state: PagingState<String, Any>) = findIdAt(state)

    fun findIdAt(state: PagingState<String, Any>): String? {
        return when (mode) {
            0 -> {
                state.anchorPosition?.let { anchor ->
                    val pages = state.pages
                    // itemsBefore is the anchor's offset into the loaded items, negative when the
                    // anchor sits among leading placeholders.
                    var itemsBefore = anchor - state.leadingPlaceholderCount
                    val startPageIndex = 0
                    val endPageIndex = pages.lastIndex
                    // Guards the first and last calls below, which would throw if no page had
                    // data.
                    if (pages.all { it.data.isEmpty() }) return null
                    var pageIndex = startPageIndex
                    // Moves forward until itemsBefore indexes into the current page, never past
                    // the last page. Example: page sizes 3 and 4, two leading placeholders, anchor
                    // 7: itemsBefore 5 exceeds lastIndex 2, drops to 2 on page 1, and the item is
                    // pages[1].data[2].
                    while (pageIndex < endPageIndex && itemsBefore > pages[pageIndex].data.lastIndex) {
                        itemsBefore -= pages[pageIndex].data.size
                        pageIndex++
                    }
                    val firstPage = pages.first { it.data.isNotEmpty() }
                    val lastPage = pages.last { it.data.isNotEmpty() }

                    // Anchors before or after the loaded data clamp to the first or last loaded
                    // item.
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

    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, Any> {
        return when (mode) {
            0 -> {
                val key = params.key
                try {
                    // A refresh with a key fetches the following page and resolves the key's own
                    // entry together.
                    val statuses = if (params is LoadParams.Refresh && key != null) {
                        // combinedLoad runs in the withContext scope, so both requests finish or
                        // fail before the page is built.
                        withContext(Dispatchers.IO) {
                            combinedLoad(this@PageSource, key, params)
                        }

                    } else {
                        // Append continues past its key through maxId and Prepend through minId; a
                        // refresh without a key sends neither.
                        val maxId = if (params is LoadParams.Append) {
                            params.key
                        } else null
                        val minId = if (params is LoadParams.Prepend) {
                            params.key
                        } else null
                        fetchStatuses(
                            minId = minId,
                            maxId = maxId,
                            limit = params.loadSize,
                        )
                    }
                    // An empty result gives null keys, which tells Paging there is nothing more to
                    // load in either direction.
                    LoadResult.Page(
                        statuses,
                        prevKey = statuses.firstOrNull()?.id,
                        nextKey = statuses.lastOrNull()?.id
                    )
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }

            else -> {
                val data = payload as List<ListEntry>
                // The first load is served from the preloaded entries when there are any; other
                // requests, or an empty list, go to the client.
                if (params.key == null && data.isNotEmpty()) {
                    // prevKey null means nothing is ever prepended in this mode; the last
                    // preloaded id becomes the key that getEntries receives on the next append.
                    LoadResult.Page(
                        data = data,
                        prevKey = null,
                        nextKey = data.lastOrNull()?.id,
                    )
                } else {
                    try {
                        client.getEntries(
                            params.loadSize,
                            params.key
                        ).await().run {
                            LoadResult.Page(
                                this,
                                prevKey = null,
                                nextKey = this.lastOrNull()?.id,
                            )
                        }
                    } catch (e: Exception) {
                        LoadResult.Error(e)
                    }
                }
            }
        }
    }
}
