package androidx.activity;

import pagedlist.PagedListFragment;
import timeline.TimelineFragment;

/**
 * Runnables that R8 gathered under this name; kind picks the body. Both show the items
 * just inserted at the front of a list that was at its top: 8 the paged list's, any other kind (10)
 * the timeline's.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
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
