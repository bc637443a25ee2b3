package repository

import dto.ItemsResponse
import model.FeedItem

/**
 * Turns a search response into the statuses of one source factory: 0 the feed's, 1 those kept in
 * the view model's list as well.
 */
internal class StatusConverter(private val viewModel: SearchPagesViewModel, private val kind: Int) : (ItemsResponse) -> List<FeedItem> {
    override fun invoke(response: ItemsResponse): List<FeedItem> =
        response.statuses.map { FeedItem(it.id, it) }.also { if (kind == 1) viewModel.items.addAll(it) }
}
