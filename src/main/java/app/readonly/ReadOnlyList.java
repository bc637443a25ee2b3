/*
 * Abstract read-only list built on ReadOnlyCollection. Subclasses supply get and the size, and
 * iteration, searching, equality, hashing and sublists are derived from those. Every mutating List
 * method here throws UnsupportedOperationException. Iterators are ReadOnlyIterator or
 * ReadOnlyListIterator, which read by index through get, and subList returns a SubList view that
 * reads through this list.
 */
package app.readonly;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    @Override // java.util.List, java.util.Collection
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        // Checking sizes first means the paired walk below can call it.next() without running past
        // the end of the other list.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so both
            // values and order must match.
            if (!Intrinsics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Uses the same formula as List.hashCode, so equal java.util lists hash alike; for
            // example, [1, 2] gives (1*31+1)*31+2 = 994.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        int size = size();
        // Starts after the last element and walks backward; after previous() returns a match,
        // nextIndex is that element's position. For example, searching a in [a, b, a] matches on
        // the first step and returns 2.
        ListIterator listIterator = listIterator(size);
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.util.Iterable
    public final Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // The SubList constructor checks the bounds and throws for a range outside this list or in
        // reverse order.
        return new SubList(this, i, i2);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public abstract Object get(int i);

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
