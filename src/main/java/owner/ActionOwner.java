package owner;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;

/** RecyclerView's view holder of an item, whose views the event hooks attach to. */
public abstract class ActionOwner extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ActionOwner(android.view.View itemView) {
        super(itemView);
    }

    /** The adapter that bound this holder (its item view's tag), or null. */
    public final FastAdapter boundAdapter() {
        Object tag = itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item_adapter);
        return tag instanceof FastAdapter ? (FastAdapter) tag : null;
    }

    /** The item this holder shows, or null while it is bound to none. */
    public final IItem boundItem() {
        FastAdapter adapter = boundAdapter();
        int position = adapter == null ? androidx.recyclerview.widget.RecyclerView.NO_POSITION : adapter.getHolderAdapterPosition(this);
        return position == androidx.recyclerview.widget.RecyclerView.NO_POSITION ? null : adapter.getItem(position);
    }
}
