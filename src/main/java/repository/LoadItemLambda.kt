/*
 * Returns the repository's fetchItem result for the stored id, ignoring the task scope it
 * receives.
 */
package repository

import results.ActionResult
import tasks.TaskScope

internal class LoadItemLambda(
    private val viewModel: SearchPagesViewModel,
    private val id: String
) : suspend (TaskScope) -> ActionResult {
    override suspend fun invoke(scope: TaskScope): ActionResult {
        return viewModel.itemRepository.fetchItem(id)
    }
}
