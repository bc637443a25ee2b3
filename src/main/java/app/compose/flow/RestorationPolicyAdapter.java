package app.compose.flow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that keeps its state restoration policy as a number of its own (1 allow,
 * 2 when not empty, 3 prevent), which setRestorationPolicy sets; the RecyclerView is not told of it.
 */
public abstract class RestorationPolicyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public int restorationPolicy = 1;

    public void setRestorationPolicy(int policy) {
        restorationPolicy = policy;
    }
}
