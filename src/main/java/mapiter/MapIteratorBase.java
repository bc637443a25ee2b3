/*
 * Cursor state shared by the map iterators: position is the next slot to visit, and lastReturned
 * is the slot last handed out, or -1.
 */
package mapiter;

public abstract class MapIteratorBase {
    public final IndexedMap map;
    public int lastReturned = -1;
    public int position;

    public MapIteratorBase(IndexedMap map) {
        this.map = map;
        // Leading empty slots are skipped here, so a map with no entries reports hasNext() false
        // at once.
        advanceToValid();
    }

    // Skips slots that hold no entry
    public final void advanceToValid() {
        while (true) {
            int i = this.position;
            IndexedMap indexedMap = this.map;
            // A negative presence value marks an empty slot.
            if (i < indexedMap.length && indexedMap.presence[i] < 0) {
                this.position = i + 1;
            } else {
                return;
            }
        }
    }

    public final boolean hasNext() {
        return this.position < this.map.length;
    }

    public final void remove() {
        int i = this.lastReturned;
        // Resetting to -1 makes a second remove() throw until next() is called again.
        if (i != -1) {
            this.map.checkMutable();
            this.map.removeAt(i);
            this.lastReturned = -1;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }
}
