package repository

import dto.ItemsResponse
import model.FeedItem

/**
 * Turns a search response into the items of one pager: 0 the feed's statuses, 1 the statuses kept in
 * the view model's list, 2 the accounts, 3 the hashtags (paged as they come, under the pagers' item type).
 */
internal class PagerCallback(private val viewModel: MainViewModel, private val kind: Int) : (ItemsResponse) -> List<FeedItem> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: ItemsResponse): List<FeedItem> = when (kind) {
        2 -> response.accounts as List<FeedItem>
        3 -> response.hashtags as List<FeedItem>
        else -> response.statuses.map { FeedItem(it.id, it) }.also { if (kind == 1) viewModel.items.addAll(it) }
    }
}
