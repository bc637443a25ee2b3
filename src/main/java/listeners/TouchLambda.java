/*
 * Forwards a touch on an item's view to the TouchEventHook held in action, passing the item
 * currently bound to the owner, its adapter position and the adapter.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.TouchEventHook;

/** A touch on a view of an item (kind 2): the hook decides whether it is consumed. */
public final class TouchLambda implements View.OnTouchListener {
    public final owner.ActionOwner owner;
    public final int kind;
    public final action.ViewAction action;

    public TouchLambda(owner.ActionOwner owner, int kind, action.ViewAction action) {
        this.owner = owner;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        IItem item = owner.boundItem();
        // With no bound item, the hook is never called and the touch is not consumed. The adapter
        // is fetched twice, once to find the position and once to pass as an argument.
        return item != null && ((TouchEventHook) action).onTouch(view, event, owner.boundAdapter().getHolderAdapterPosition(owner), owner.boundAdapter(), item);
    }
}
