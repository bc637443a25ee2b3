/*
 * Declares four callbacks that pass a message, and item updates, renames and bindings, to an
 * implementer, keyed by an int position.
 */
package app.ui.callback;

public interface ItemChangeListener {

    void onMessage(String message);

    void onItemUpdated(int position, String message, boolean clicked);

    void onItemRenamed(int position, String name, boolean state);

    void onItemBound(int position, String s, boolean first, boolean last);

}
