/*
 * Bidirectional iterator over a ReadOnlyList that reuses ReadOnlyIterator's kind-0 forward walk
 * and adds backward movement by index. index is the position of the next element, so previous
 * decrements before reading, nextIndex returns index, and previousIndex returns index minus one.
 * add and set throw.
 */
package app.readonly;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.http.MultiFunction;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList readOnlyList, int i) {
        super(readOnlyList);
        this.list = readOnlyList;
        // MultiFunction.checkPositionIndex checks the start index against the list size before it
        // becomes the cursor; ReadOnlyList.lastIndexOf passes the size itself here to begin after
        // the last element.
        MultiFunction.checkPositionIndex(i, readOnlyList.getSize());
        this.index = i;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        ReadOnlyList readOnlyList = this.list;
        int i = this.index - 1;
        this.index = i;
        return readOnlyList.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
