package repository

import tasks.TaskScope

internal class FetchItemLambda(
    private val repository: MainViewModel,
    private val ctx: String
) : suspend (TaskScope) -> Unit {
    /**
     * Ignores the task scope and only forwards ctx to the repository fetch.
     */
    override suspend fun invoke(scope: TaskScope) {
        repository.moduleRef.fetchItem(ctx)
    }
}
