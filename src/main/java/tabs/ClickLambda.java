package tabs;

import android.view.View;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

/** A click on a view of an item (kind 21): the click hook gets it with the item and its position. */
public final class ClickLambda implements View.OnClickListener {
    public final owner.ActionOwner owner;
    public final int kind;
    public final action.ViewAction action;

    public ClickLambda(owner.ActionOwner owner, int kind, action.ViewAction action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        IItem item = owner.boundItem();
        if (item != null) {
            ((ClickEventHook) action).onClick(view, owner.boundAdapter().getHolderAdapterPosition(owner), owner.boundAdapter(), item);
        }
    }
}
