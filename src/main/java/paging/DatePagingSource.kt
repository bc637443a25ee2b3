/*
 * Pages timeline entries for a query forward by creation date; no page ever has a previous key.
 * When no key is given and the supplied list has entries, that list is served as it is. Otherwise
 * the key date is formatted as a stamp and sent with the query to the timeline service. The
 * awaited response is converted, and the last entry's createdAt becomes the next key. An empty
 * page ends the chain, and any exception becomes an error result.
 */
package paging

import session.SessionHandle as TimelineService
import androidx.paging.PagingSource
import androidx.paging.PagingState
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
) : PagingSource<Date, FeedItem>() {
    public override suspend fun load(params: LoadParams<Date>): LoadResult<Date, FeedItem> {
        if (query.isEmpty()) {
            return LoadResult.Page(emptyList(), null, null)
        }

        // A refresh also starts with a null key, since getRefreshKey returns null, so the supplied
        // list is served again whenever it has entries.
        if (params.key == null && !items.isNullOrEmpty()) {
            return LoadResult.Page(items.toList(), null, items.last().event.createdAt)
        }

        try {
            val date = params.key
            val formattedDate = date?.let { dateFormat.format(it) }
            val response = service.timeline(query, formattedDate)
            val responseBody = CallTasks.await(response)
            val entries = converter(responseBody)
            val nextKey = if (entries.isEmpty()) null else entries.last().event.createdAt
            return LoadResult.Page(entries, null, nextKey)
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * 'Z' is quoted, so it is printed as a fixed letter, and the time fields follow the zone set
     * below.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            // Use UTC timezone
            timeZone = ByteUtils.UTC
        }

    public override fun getRefreshKey(state: PagingState<Date, FeedItem>): Date? {
        return null
    }
}
