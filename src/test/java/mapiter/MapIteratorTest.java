/*
 * Builds an IndexedMap by hand and checks three views over it. MapSetView with 0 yields entries
 * that read, set and remove through the map. With 1 it yields keys. MapIterator with 2 yields
 * values, which shows the live data after the earlier changes.
 */
package mapiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;


public class MapIteratorTest {
    @Test
    public void entriesAreReadSetAndRemovedThroughTheIterator() {
        // Slot 1 was emptied before.
        IndexedMap map = new IndexedMap();
        map.keys = new Object[] {"a", null, "c", "d"};
        map.presence = new int[] {0, -1, 2, 3};
        map.length = 4;
        // length 4 counts every slot, the emptied one included, while size 3 counts live entries.
        map.size = 3;
        MapSetView entries = new MapSetView(map, 0);
        assertEquals(3, entries.size());

        Iterator it = entries.iterator();
        Map.Entry first = (Map.Entry) it.next();
        // setValue returns the previous value, null here, and the entry then equals a plain a=1
        // entry.
        assertNull(first.setValue(1));
        assertEquals(new AbstractMap.SimpleEntry<>("a", 1), first);
        assertEquals("a=1", first.toString());
        assertEquals("c", ((Map.Entry) it.next()).getKey());
        it.remove();
        // A second remove without a next in between throws IllegalStateException, as the Iterator
        // contract requires. The map's size falls to 2.
        assertThrows(IllegalStateException.class, it::remove);
        assertEquals(2, entries.size());

        List<Object> keys = new ArrayList<>();
        new MapSetView(map, 1).forEach(keys::add);
        assertEquals(Arrays.asList("a", "d"), keys);
        Iterator values = new MapIterator(map, 2);
        assertEquals(1, values.next());
        // The values follow the keys a and d: 1 as set earlier, and null for d.
        assertNull(values.next());
    }
}
