package app.compose.flow;

public final class PagingResult2 {
    public final PagingCoordinator source;
    public final PagingState pagingState;
    public final qa.d1_2 scope;

    /**
     * Bundles a source, its paging state snapshot and a scope together.
     */
    public PagingResult2(PagingCoordinator source, PagingState pagingState, qa.g1_2 scope) {
        this.source = source;
        this.pagingState = pagingState;
        this.scope = scope;
    }
}
