package repository

import tasks.TaskScope

internal class UpdateStateLambda(
    private val repository: MainViewModel,
    private val ctx: String,
    private val ctx2: Boolean,
    private val ctx3: Int?
) : suspend (TaskScope) -> Unit {
    /**
     * Forwards all three captured values unchanged; ctx3 may be null.
     */
    override suspend fun invoke(scope: TaskScope) {
        repository.moduleRef.updateState(ctx, ctx2, ctx3)
    }
}
