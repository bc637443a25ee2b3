package app.compose.flow;

import pagedlist.PagedListFragment;
import timeline.TimelineFragment;

/**
 * Shows the items just inserted at the front of a list that was at its top: kind 8 the paged
 * list's, any other kind (10) the timeline's.
 */
public final class ScrollToTop implements Runnable {
    public final int kind;
    public final Object target;

    public ScrollToTop(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((PagedListFragment) target).getBinding().recyclerView.scrollToPosition(0);
        } else {
            ((TimelineFragment) target).getBinding().recyclerView.scrollToPosition(0);
        }
    }
}
