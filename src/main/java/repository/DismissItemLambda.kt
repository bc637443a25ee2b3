package repository

import model.FeedItem
import tasks.TaskScope

internal class DismissItemLambda(
    private val viewModel: SearchPagesViewModel,
    private val item: FeedItem
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val result = viewModel.itemRepository.dismissItem(item.id)

        // Drop the item locally only after the server accepted the dismissal
        if (result.succeeded()) {
            // remove returns false when the item is already gone, which skips a needless paging
            // invalidation.
            if (viewModel.items.remove(item)) {
                viewModel.statusSources.pagingSource?.invalidate()
            }
        }
    }
}
