package sources

import lambdas.MapperLambda
import dto.ItemsResponse
import model.FeedItem
import paging.OffsetPagingSource
import search.SearchScreen

/**
 * Makes the search source of one type (1 statuses, 2 accounts, 3 hashtags) for the query, on the
 * screen's API; the items come as the source's item type, as the search pagers have them.
 */
internal class QuerySourceFactory(private val query: String, private val type: Int, private val screen: SearchScreen) : () -> OffsetPagingSource {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = OffsetPagingSource(screen.api, type, query, null) { response: ItemsResponse ->
        when (type) {
            1 -> response.statuses.map { FeedItem(it.id, it) }
            2 -> MapperLambda.SEARCH_ACCOUNTS.apply(response) as List<FeedItem>
            else -> MapperLambda.SEARCH_HASHTAGS.apply(response) as List<FeedItem>
        }
    }
}
