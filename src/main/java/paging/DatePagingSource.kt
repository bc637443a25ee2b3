package paging

import session.SessionHandle as TimelineService
import app.compose.flow.LoadFailure
import app.compose.flow.LoadRequest
import app.compose.flow.LoadedPage
import app.compose.flow.PageLoadResult
import app.compose.flow.PageSource
import androidx.paging.PagingState as PageState
import calls.CallTasks
import db.ByteUtils
import dto.ItemsResponse
import model.FeedItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class DatePagingSource(
    private val service: TimelineService,
    private val query: String,
    private val items: List<FeedItem>?,
    private val converter: (ItemsResponse) -> List<FeedItem>
) : PageSource<Date, FeedItem>() {
    public override suspend fun load(state: LoadRequest<Date>): PageLoadResult<Date, FeedItem> {
        // An empty query yields an empty final page without calling the service.
        if (query.isEmpty()) {
            return LoadedPage(emptyList(), null, null)
        }

        // On the first load, preloaded items are served without a request, and the last item's
        // creation date keys the next page.
        if (state.key == null && !items.isNullOrEmpty()) {
            return LoadedPage(items.toList(), null, items.last().event.createdAt)
        }

        try {
            val date = state.key
            val formattedDate = date?.let { dateFormat.format(it) }
            val response = service.timeline(query, formattedDate)
            val responseBody = CallTasks.await(response)
            val entries = converter(responseBody)
            // An empty response ends paging.
            val nextKey = if (entries.isEmpty()) null else entries.last().event.createdAt
            return LoadedPage(entries, null, nextKey)
        } catch (e: Exception) {
            return LoadFailure(e)
        }
    }

    /**
     * The literal 'Z' in the pattern is only correct because the zone is forced to UTC.
     */
    private val dateFormat: SimpleDateFormat =
        java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // Use UTC timezone
            timeZone = ByteUtils.UTC
        }

    public override fun refreshKey(state: PageState<Date, FeedItem>): Date? {
        return null
    }
}
