/*
 * Pages search results for a query by numeric offset, moving only forward. When no key is given
 * and the supplied list has entries, that list is served as the first page. Otherwise the service
 * is asked for loadSize results at the offset. The offset then advances by the number of items the
 * converter produced. An empty result ends paging, and any exception becomes an error result.
 */
package paging

import session.SessionHandle as SearchService
import androidx.paging.PagingSource
import androidx.paging.PagingState
import calls.CallTasks
import dto.ItemsResponse
import imaging.ImageScaleType
import model.FeedItem

internal class OffsetPagingSource(
    private val service: SearchService,
    private val type: Int,
    private val query: String,
    private val items: List<FeedItem>?,
    private val converter: (ItemsResponse) -> List<FeedItem>
) : PagingSource<Int, FeedItem>() {
    public override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedItem> {
        if (query.isEmpty()) {
            return LoadResult.Page(emptyList(), null, null)
        }
        if (params.key == null && !items.isNullOrEmpty()) {
            // With five supplied items the next load asks the service for offset 5.
            return LoadResult.Page(items.toList(), null, items.size)
        }

        try {
            val offset = params.key ?: 0
            val response = CallTasks.await(
                service.search(
                    query,
                    ImageScaleType.nameOf(type),
                    true,
                    params.loadSize,
                    offset,
                    false
                )
            )
            val mapped = converter(response)
            // With offset 20 and 20 converted items the next key is 40; a key of 0 is used when
            // none is given.
            val nextOffset = if (mapped.isEmpty()) null else offset + mapped.size
            return LoadResult.Page(mapped, null, nextOffset)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    public override fun getRefreshKey(state: PagingState<Int, FeedItem>): Int? {
        return null
    }
}
