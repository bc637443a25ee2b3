package m1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter under the names R8 gave its members: c() the item count, d(int) an item's
 * id, v(observer) registers an observer, a unregisters one, x(int) sets the state restoration
 * policy, which c holds (1 allow, 2 when not empty, 3 prevent).
 */
public abstract class h1_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Observers a = new Observers();
    public int c = 1;

    public abstract int c();

    public long d(int position) {
        return RecyclerView.NO_ID;
    }

    public void v(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    public void x(int policy) {
        c = policy;
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final long getItemId(int position) {
        return d(position);
    }

    /** The adapter's observers. */
    public final class Observers {
        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }
    }
}
