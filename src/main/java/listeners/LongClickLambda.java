package listeners;

import android.view.View;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;

/** A long click on a view of an item (kind 1): the hook decides whether it is consumed. */
public final class LongClickLambda implements View.OnLongClickListener {
    public final owner.ActionOwner owner;
    public final int kind;
    public final action.ViewAction action;

    public LongClickLambda(owner.ActionOwner owner, int kind, action.ViewAction action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View view) {
        IItem item = owner.boundItem();
        return item != null && ((LongClickEventHook) action).onLongClick(view, owner.boundAdapter().getHolderAdapterPosition(owner), owner.boundAdapter(), item);
    }
}
