package app.readonly;

import java.util.AbstractList;

import kotlin.jvm.internal.markers.KMutableList;

/**
 * Subclasses supply the size through count and index removal through elementAt.
 */
public abstract class IndexedList extends AbstractList implements KMutableList {

    public abstract int count();

    // Removes the element at the given index and returns it
    public abstract Object elementAt(int index);

    @Override // java.util.AbstractList
    public final Object remove(int i) {
        // remove(int) returns whatever elementAt gives back.
        return elementAt(i);
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return count();
    }
}
