/*
 * Extends StringEventListener with seventeen position-based item callbacks. An implementing class
 * must therefore supply twenty methods in all: the three inherited text events, plus notices for
 * checks, clicks, moves, removals, inserts, swipes, flag changes and focus-like events.
 */
package app.ui.callback;

import android.view.View;

import java.util.ArrayList;

public interface SelectionCallbacks extends StringEventListener {

    void onItemCheckedChanged (int position, boolean isChecked);

    void onItemClicked(int position);

    void onItemPositionChanged(View view, int fromPosition, int toPosition);

    void onItemRemoved(int position);

    void onItemInserted(int position);

    void onItemSwiped(int position);

    void onItemViewAttached(View view, int position);

    /**
     * The list is a raw ArrayList, so the compiler checks nothing about the types of its elements.
     */
    void onItemsUpdated(int position, ArrayList m);

    void onItemExpanded(int position);

    void onItemSelectedChanged(int position, boolean isSelected);

    void onItemEnabledChanged(int position, boolean isEnabled);

    void onItemVisibilityChanged(int position, boolean isVisible);

    void onItemFocused(int position);

    void onItemPinnedChanged(int position, boolean isPinned);

    void onItemLockedChanged(int position, boolean isLocked);

    void onItemHovered(int position);

    void onItemDismissed(int position);

}
