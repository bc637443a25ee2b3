package paging

import dto.ItemsResponse
import model.FeedItem
import session.SessionHandle

/**
 * Makes the search source of one type (1 statuses, 2 accounts, 3 hashtags) for the current query;
 * the converter's items (a search result's accounts or hashtags through MapperLambda) are paged as they come.
 */
internal class SearchSourceFactory(
    private val api: SessionHandle,
    private val type: Int,
    private val items: List<FeedItem>?,
    private val converter: (ItemsResponse) -> Any?,
) : () -> OffsetPagingSource {
    var query = ""
    var pagingSource: OffsetPagingSource? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() = OffsetPagingSource(api, type, query, items) { converter(it) as List<FeedItem> }.also { pagingSource = it }
}

/** Makes the date-keyed source of the statuses for the current query. */
internal class FeedSourceFactory(
    private val api: SessionHandle,
    private val converter: (ItemsResponse) -> List<FeedItem>,
) : () -> DatePagingSource {
    var query = ""
    var pagingSource: DatePagingSource? = null

    override fun invoke() = DatePagingSource(api, query, null, converter).also { pagingSource = it }
}
