package paging

import dto.ItemsResponse
import model.FeedItem
import session.SessionHandle

/** Makes the search source of one type (1 statuses, 2 accounts, 3 hashtags) for the current query. */
internal class ItemPager(
    private val api: SessionHandle,
    private val type: Int,
    private val items: List<FeedItem>?,
    private val converter: (ItemsResponse) -> List<FeedItem>,
) : () -> OffsetPagingSource {
    var query = ""
    var pagingSource: OffsetPagingSource? = null

    override fun invoke() = OffsetPagingSource(api, type, query, items, converter).also { pagingSource = it }
}

/** Makes the date-keyed source of the statuses for the current query. */
internal class FetchPager(
    private val api: SessionHandle,
    private val converter: (ItemsResponse) -> List<FeedItem>,
) : () -> DatePagingSource {
    var query = ""
    var pagingSource: DatePagingSource? = null

    override fun invoke() = DatePagingSource(api, query, null, converter).also { pagingSource = it }
}
