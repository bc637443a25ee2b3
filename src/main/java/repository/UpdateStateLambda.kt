package repository

import tasks.TaskScope

internal class UpdateStateLambda(
    private val viewModel: SearchPagesViewModel,
    private val id: String,
    private val notifications: Boolean,
    private val duration: Int?
) : suspend (TaskScope) -> Unit {
    /**
     * Forwards all three captured values unchanged; duration may be null.
     */
    override suspend fun invoke(scope: TaskScope) {
        viewModel.itemRepository.updateState(id, notifications, duration)
    }
}
