/*
 * Iterator with three modes picked by the constructor: kind 0 walks a ReadOnlyList by index, kind
 * 1 walks an object array, and kind 2 wraps a DropSequence's iterator and skips its first count
 * elements. The index field is the next position in kinds 0 and 1, but the number of elements
 * still to skip in kind 2. In kind 2, skipping happens lazily on the first hasNext or next call.
 * remove throws in every mode.
 */
package app.readonly;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object delegate;
    /**
     * ReadOnlyListIterator also sets this directly to start the cursor at a chosen position.
     */
    public int index;

    public ReadOnlyIterator(Object[] array) {
        this.kind = 1;
        this.delegate = array;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.index < ((ReadOnlyList) this.delegate).getSize();
            case 1:
                return this.index < ((Object[]) this.delegate).length;
            default:
                // Skipping before asking the wrapped iterator matters: a sequence with no more
                // elements than the drop count then reports no elements at all.
                skip();
                return ((Iterator) this.delegate).hasNext();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    // Advances the wrapped iterator past the elements still to be dropped
    public final void skip() {
        // For example, a count of 2 over a, b, c consumes a and b, leaves index at 0, and the next
        // call returns c; if the sequence ends first, the loop simply stops.
        while (this.index > 0 && ((Iterator) this.delegate).hasNext()) {
            ((Iterator) this.delegate).next();
            this.index--;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ReadOnlyList readOnlyList = (ReadOnlyList) this.delegate;
                int i = this.index;
                this.index = i + 1;
                return readOnlyList.get(i);
            case 1:
                try {
                    return ((Object[]) this.delegate)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The post-increment already ran before the array access threw, so it is
                    // undone to keep index equal to the array length after the failed call.
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                skip();
                return ((Iterator) this.delegate).next();
        }
    }

    public ReadOnlyIterator(ReadOnlyList readOnlyList) {
        this.kind = 0;
        this.delegate = readOnlyList;
    }

    public ReadOnlyIterator(DropSequence sequence) {
        this.kind = 2;
        this.delegate = sequence.sequence.iterator();
        this.index = sequence.count;
    }
}
