/*
 * Checks ReadOnlyList, ReadOnlyIterator and DropSequence. It tests equality, hashing, search,
 * iteration, the list iterator and subList against the java.util.List rules, and checks that
 * writes throw UnsupportedOperationException and that bad indexes are refused. listOf builds an
 * anonymous ReadOnlyList from get and getSize alone, so the rest of the behaviour tested comes
 * from ReadOnlyList itself.
 */
package app.readonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.sequences.SequencesKt;

import org.junit.Test;

public class ReadOnlyListTest {
    private static ReadOnlyList listOf(Object... items) {
        return new ReadOnlyList() {
            @Override
            public Object get(int i) {
                return items[i];
            }

            @Override
            public int getSize() {
                return items.length;
            }
        };
    }

    /**
     * Drains any iterator into an ArrayList so the result can be compared with equals.
     */
    private static List<Object> collect(java.util.Iterator<?> it) {
        List<Object> seen = new ArrayList<>();
        it.forEachRemaining(seen::add);
        return seen;
    }

    @Test
    public void readOnlyListsIndexIterateAndView() {
        ReadOnlyList list = listOf("a", "b", "a", "c");
        assertEquals(Arrays.asList("a", "b", "a", "c"), list);
        // Under the List contract, equal lists must have equal hash codes, so this hash has to
        // match that of Arrays.asList for the same elements.
        assertEquals(Arrays.asList("a", "b", "a", "c").hashCode(), list.hashCode());
        assertEquals(0, list.indexOf("a"));
        // "a" sits at index 0 and index 2, so indexOf and lastIndexOf return different values.
        assertEquals(2, list.lastIndexOf("a"));
        assertEquals(list, collect(list.iterator()));

        // Starting at index 4, the size, places the cursor after the last element. Two previous
        // calls return c and then the a at index 2, which leaves nextIndex at 2, so next returns
        // that a again.
        ListIterator back = list.listIterator(4);
        assertEquals("c", back.previous());
        assertEquals("a", back.previous());
        assertEquals(2, back.nextIndex());
        assertEquals("a", back.next());

        // subList(1, 3) covers indexes 1 and 2, so index 1 of the view is index 2 of the list.
        List sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "a"), sub);
        assertEquals("a", sub.get(1));

        assertEquals(Arrays.asList(1, 2), collect(new ReadOnlyIterator(new Object[] {1, 2})));
        // Dropping 2 from the sequence 1, 2, 3, 4 leaves 3 and 4.
        assertEquals(Arrays.asList(3, 4), collect(new DropSequence(SequencesKt.sequenceOf(1, 2, 3, 4), 2).iterator()));
    }

    @Test
    public void writesAreRefused() {
        ReadOnlyList list = listOf("a");
        UnsupportedOperationException refused = assertThrows(UnsupportedOperationException.class, () -> list.add("b"));
        assertEquals("Operation is not supported for read-only collection", refused.getMessage());
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "b"));
        assertThrows(UnsupportedOperationException.class, () -> list.iterator().remove());
        assertEquals(Arrays.asList("a"), list);
    }

    @Test
    public void indexesPastTheEndAreRefused() {
        ReadOnlyList list = listOf("a", "b", "c");
        IndexOutOfBoundsException past = assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 3).get(2));
        // The view from subList(1, 3) has size 2, so asking for index 2 fails with the view's own
        // size in the message, not the list's size of 3.
        assertEquals("index: 2, size: 2", past.getMessage());
        // A list iterator may start at the size, 3, but not at 4. A subList end of 4 is past the
        // size, and a start above the end is an IllegalArgumentException, not an index error.
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(4));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 4));
        assertThrows(IllegalArgumentException.class, () -> list.subList(2, 1));
        ListIterator start = list.listIterator();
        assertFalse(start.hasPrevious());
        assertThrows(NoSuchElementException.class, start::previous);

        ReadOnlyIterator array = new ReadOnlyIterator(new Object[] {"a"});
        array.next();
        assertThrows(NoSuchElementException.class, array::next);
        // After the failed next, index stays at 1, the array length, so a failed call does not
        // move the cursor.
        assertEquals(1, array.index);
    }
}
