package app.compose.flow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pagedlist.PagedListFragment;
import prefs.ReadingOrder;
import timeline.TimelineFragment;
import viewdata.StatusItem;
import widget.ChangeNotifier;

/**
 * Reacts to adapter changes in a way set by kind. 0: PagingController. 1: the viewpager2 adapter.
 * 2: ChangeNotifier. 3: PagedListFragment. Any other value: TimelineFragment. Each kind casts
 * target to its own type.
 */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public AdapterObserver(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Always uses kind 1.
     */
    public AdapterObserver(FragmentLifecycleEnforcer adapter) {
        this.target = adapter;
        this.kind = 1;
    }

    @Override
    public final void onChanged() {
        switch (kind) {
            case 1 -> ((FragmentLifecycleEnforcer) target).updateFragmentMaxLifecycle(true);
            case 2 -> ((ChangeNotifier) target).notifyChanged();
            default -> {}
        }
    }

    @Override
    public final void onItemRangeChanged(int start, int count) {
        switch (kind) {
            // Kind 1 sends every range change through onChanged(), so each one ends in b(true) on the
            // adapter.
            case 1 -> onChanged();
            case 2 -> ((ChangeNotifier) target).notifyChanged();
            default -> {}
        }
    }

    @Override
    public final void onItemRangeInserted(int position, int count) {
        switch (kind) {
            case 0 -> {
                PagingController adapter = (PagingController) target;

                // Apply policy 1 unless a policy was set explicitly, then stop observing.
                if (adapter.restorationPolicy == 3 && !adapter.userSetRestorationPolicy)
                    adapter.setRestorationPolicy(1);
                // Unregistering makes this a one-shot observer. setRestorationPolicy() sets
                // userSetRestorationPolicy, so once this or ViewportCollector has applied the policy, the
                // other one skips it.
                adapter.unregisterAdapterDataObserver(this);
            }
            case 1 -> onChanged();
            case 2 -> ((ChangeNotifier) target).notifyChanged();
            case 3 -> {
                var fragment = (PagedListFragment) target;
                if (position != 0)
                    return;
                // When the inserted range is the whole list, the list was empty before, so nothing
                // is posted.
                if (fragment.adapter.getItemCount() == count) {
                    return;
                }

                var rv = fragment.getBinding().recyclerView;
                // Posting delays the work until after this callback returns.
                rv.post(new ScrollToTop(8, fragment));
            }
            default -> {
                var fragment = (TimelineFragment) target;
                // Only react to insertions at the front while the list is at its top.
                if (!fragment.getBinding().recyclerView.canScrollVertically(-1) && position == 0) {
                    // With exactly one item inserted, scrolling to 0 is the only action.
                    if (count == 1) {
                        fragment.getBinding().recyclerView.scrollToPosition(0);
                        return;
                    }

                    if (fragment.adapter.getItemCount() != count) {
                        var rv = fragment.getBinding().recyclerView;
                        rv.post(new ScrollToTop(10, fragment));
                    }

                    // The pending-position lookup below runs only for OLDEST_FIRST.
                    if (fragment.readingOrder != ReadingOrder.OLDEST_FIRST) {
                        return;
                    }

                    Integer pending = fragment.pendingPosition;
                    if (pending != null) {
                        int initialPosition = pending;
                        String earlierId = fragment.pendingStatusId;
                        if (earlierId != null) {
                            // Look for the pending status from the stored position onwards and
                            // scroll to it if it lies below the last visible item.
                            int j = initialPosition;
                            // The search starts at the stored position, so items before it are
                            // never checked. It ends on a matching id, a null item or the last row.
                            while (j < fragment.adapter.getItemCount()) {
                                var status = (StatusItem) fragment.adapter.getItem(j);
                                if (status == null) {
                                    break;
                                }
                                if (Intrinsics.areEqual(status.getId(), earlierId)) {
                                    int lastVisible = ((LinearLayoutManager) fragment.getBinding().recyclerView
                                            .getLayoutManager()).findLastVisibleItemPosition();
                                    if (j > lastVisible) {
                                        fragment.getBinding().recyclerView.scrollToPosition(j);
                                    }
                                    break;
                                }
                                ++j;
                            }

                            // pendingPosition is cleared only when a pending id exists.
                            // pendingStatusId itself is left as it is.
                            fragment.pendingPosition = null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onItemRangeChanged(int start, int count, Object payload) {
        switch (kind) {
            case 1 -> onChanged();
            case 2 -> ((ChangeNotifier) target).notifyChanged();
            // For kinds other than 1 and 2, this goes to notifyChange, which does nothing for
            // them.
            default -> notifyChange();
        }
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        switch (kind) {
            case 1 -> onChanged();
            case 2 -> ((ChangeNotifier) target).notifyChanged();
            default -> {}
        }
    }

    public final void notifyChange() {
        switch (kind) {
            case 1 -> onChanged();
            case 2 -> ((ChangeNotifier) target).notifyChanged();
            default -> {}
        }
    }
}
