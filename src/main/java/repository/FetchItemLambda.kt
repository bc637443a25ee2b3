package repository

import tasks.TaskScope

internal class FetchItemLambda(
    private val viewModel: SearchPagesViewModel,
    private val id: String
) : suspend (TaskScope) -> Unit {
    /**
     * Ignores the task scope and only forwards id to the repository fetch.
     */
    override suspend fun invoke(scope: TaskScope) {
        viewModel.itemRepository.fetchItem(id)
    }
}
