package repository

import model.FeedItem
import tasks.TaskScope

internal class DismissItemLambda(
    private val repository: MainViewModel,
    private val item: FeedItem
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val result = repository.moduleRef.dismissItem(item.id)

        // Drop the item locally only after the server accepted the dismissal
        if (result.succeeded()) {
            // remove returns false when the item is already gone, which skips a needless paging
            // invalidation.
            if (repository.items.remove(item)) {
                repository.mainPager.pagingSource?.invalidate()
            }
        }
    }
}
