package m1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter observer under the names R8 gave its members: a() a change of the whole
 * data, b a range changed with a payload, c a range inserted, d a range changed, e a range removed.
 */
public abstract class j1_2 extends RecyclerView.AdapterDataObserver {
    public void a() {
    }

    public void b(int start, int count, Object payload) {
    }

    public void c(int start, int count) {
    }

    public void d(int start, int count) {
    }

    public void e(int start, int count) {
    }

    @Override
    public final void onChanged() {
        a();
    }

    @Override
    public final void onItemRangeChanged(int start, int count) {
        d(start, count);
    }

    @Override
    public final void onItemRangeChanged(int start, int count, Object payload) {
        b(start, count, payload);
    }

    @Override
    public final void onItemRangeInserted(int start, int count) {
        c(start, count);
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        e(start, count);
    }
}
