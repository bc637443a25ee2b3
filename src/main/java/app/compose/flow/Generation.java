package app.compose.flow;

import kotlinx.coroutines.Job;

public final class Generation {
    public final PageFetcherSnapshot snapshot;
    public final PagingState pagingState;
    public final Job job;

    /**
     * A generation of a pager: its snapshot, the paging state it started from and its job.
     */
    public Generation(PageFetcherSnapshot snapshot, PagingState pagingState, Job job) {
        this.snapshot = snapshot;
        this.pagingState = pagingState;
        this.job = job;
    }
}
