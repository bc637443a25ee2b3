package app.compose.flow

/**
 * What loads a pager's data from a remote source into its local one (the paging library's
 * RemoteMediator).
 */
abstract class RemoteMediator {
    /** Loads the data for [loadType] from [state]; the result tells success and the end, or the error. */
    abstract suspend fun load(loadType: LoadType, state: PagingState): OperationResult

    /** Whether the pager refreshes remotely at its start; by default it does. */
    open suspend fun initialize(): InitialRefreshMode = InitialRefreshMode.LAUNCH_INITIAL_REFRESH
}
