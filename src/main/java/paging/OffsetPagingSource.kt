package paging

import session.SessionHandle as SearchService
import app.compose.flow.LoadFailure
import app.compose.flow.LoadRequest
import app.compose.flow.LoadedPage
import app.compose.flow.PageLoadResult
import app.compose.flow.PageSource
import androidx.paging.PagingState as PageState
import calls.CallTasks
import dto.ItemsResponse
import imaging.ImageScaleType
import model.FeedItem

internal class OffsetPagingSource(
    private val service: SearchService,
    private val pageSize: Int,
    private val query: String,
    private val items: List<FeedItem>?,
    private val converter: (ItemsResponse) -> List<FeedItem>
) : PageSource<Int, FeedItem>() {
    public override suspend fun load(state: LoadRequest<Int>): PageLoadResult<Int, FeedItem> {
        // An empty query yields an empty final page without calling the service.
        if (query.isEmpty()) {
            return LoadedPage(emptyList(), null, null)
        }
        // Preloaded items form the first page, and their count becomes the next offset.
        if (state.key == null && !items.isNullOrEmpty()) {
            return LoadedPage(items.toList(), null, items.size)
        }

        try {
            // A null key means the first page, starting at offset 0.
            val offset = state.key ?: 0
            val response = CallTasks.await(
                service.search(
                    query,
                    ImageScaleType.nameOf(pageSize),
                    true,
                    state.loadSize,
                    offset,
                    false
                )
            )
            val mapped = converter(response)
            // Example: offset 40 with 20 results gives next key 60; an empty result ends paging.
            val nextOffset = if (mapped.isEmpty()) null else offset + mapped.size
            return LoadedPage(mapped, null, nextOffset)
        } catch (e: Exception) {
            return LoadFailure(e)
        }
    }

    public override fun refreshKey(state: PageState<Int, FeedItem>): Int? {
        return null
    }
}
