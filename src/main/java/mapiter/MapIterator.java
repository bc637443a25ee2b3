/*
 * Iterator over an IndexedMap's occupied slots, where kind chooses what next() returns: 0 gives a
 * MapEntry for the slot, 1 the key, and any other value the stored value. Each branch records the
 * slot in lastReturned for remove() and moves position past it. It then skips empty slots so that
 * hasNext() stays accurate. Calling next() past map.length throws NoSuchElementException.
 */
package mapiter;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

public final class MapIterator extends MapIteratorBase implements Iterator<Object>, MappedMarker {
    public final int kind;

    public MapIterator(IndexedMap map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.position;
                IndexedMap entryMap = this.map;
                if (i < entryMap.length) {
                    this.position = i + 1;
                    this.lastReturned = i;
                    // The entry holds the map and index rather than copies, so its setValue writes
                    // into the map.
                    MapEntry mapEntry = new MapEntry(entryMap, i);
                    advanceToValid();
                    return mapEntry;
                }
                throw new NoSuchElementException();
            case 1:
                int i2 = this.position;
                IndexedMap keyMap = this.map;
                if (i2 < keyMap.length) {
                    this.position = i2 + 1;
                    this.lastReturned = i2;
                    // The key is read before advanceToValid moves position on.
                    Object key = keyMap.keys[i2];
                    advanceToValid();
                    return key;
                }
                throw new NoSuchElementException();
            default:
                int i3 = this.position;
                IndexedMap valueMap = this.map;
                if (i3 < valueMap.length) {
                    this.position = i3 + 1;
                    this.lastReturned = i3;
                    Object value = valueMap.values[i3];
                    advanceToValid();
                    return value;
                }
                throw new NoSuchElementException();
        }
    }
}
