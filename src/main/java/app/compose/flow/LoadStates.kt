package app.compose.flow

/** The state of loading at one end of the paged list (the paging library's LoadState). */
sealed class LoadState(@JvmField val endOfPaginationReached: Boolean) {
    /** Loading. */
    object Loading : LoadState(false)

    /** Not loading: done, and [endOfPaginationReached] tells whether more can come. */
    abstract class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

    /** The last load failed with [error]. */
    class Error(@JvmField val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && error == other.error

        override fun hashCode() = error.hashCode()
    }
}

/** Not loading (LoadState.NotLoading). */
class IdleState(endOfPaginationReached: Boolean) : LoadState.NotLoading(endOfPaginationReached) {
    override fun equals(other: Any?) = other is IdleState && endOfPaginationReached == other.endOfPaginationReached

    override fun hashCode() = endOfPaginationReached.hashCode()
}

/** The load states of the three ends of one source (LoadStates). */
data class LoadStates(
    @JvmField val refresh: LoadState,
    @JvmField val prepend: LoadState,
    @JvmField val append: LoadState,
) {
    companion object {
        @JvmField
        val IDLE = LoadStates(IdleState(false), IdleState(false), IdleState(false))
    }
}

/**
 * The load states a presenter shows: the combined state of each end, and
 * those of the paging source and of the remote mediator, if any.
 */
data class CombinedLoadStates(
    @JvmField val refresh: LoadState,
    @JvmField val prepend: LoadState,
    @JvmField val append: LoadState,
    @JvmField val source: LoadStates,
    @JvmField val mediator: LoadStates?,
)
