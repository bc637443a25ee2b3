package app.compose.flow;

import kotlinx.coroutines.Job;

public final class PagingResult2 {
    public final PagingCoordinator source;
    public final PagingState pagingState;
    public final Job scope;

    /**
     * Bundles a source, its paging state snapshot and a scope together.
     */
    public PagingResult2(PagingCoordinator source, PagingState pagingState, Job scope) {
        this.source = source;
        this.pagingState = pagingState;
        this.scope = scope;
    }
}
