/*
 * Read-only view of a contiguous range of a parent ReadOnlyList, from fromIndex inclusive to
 * toIndex exclusive. It shifts each index by the offset and reads through the parent.
 */
package app.readonly;

import java.util.RandomAccess;

import app.http.MultiFunction;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final int offset;
    public final ReadOnlyList parent;
    public int size;

    public SubList(ReadOnlyList readOnlyList, int fromIndex, int toIndex) {
        this.parent = readOnlyList;
        this.offset = fromIndex;
        int count = readOnlyList.getSize();
        // Bounds outside the parent throw IndexOutOfBoundsException before the order is checked;
        // an in-range but inverted pair throws IllegalArgumentException, and equal bounds give an
        // empty view.
        if (fromIndex >= 0 && toIndex <= count) {
            if (fromIndex > toIndex) {
                throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
            }
            // The size is fixed here; for example, a range from 2 to 5 gives size 3, and get(0)
            // reads parent index 2.
            this.size = toIndex - fromIndex;
            return;
        }
        throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + count);
    }

    @Override // app.readonly.ReadOnlyList, java.util.List
    public final Object get(int i) {
        MultiFunction.checkElementIndex(i, this.size);
        return this.parent.get(this.offset + i);
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
