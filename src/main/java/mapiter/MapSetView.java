package mapiter;

import app.readonly.SizedSet;

import java.util.Iterator;

/** The entry set (kind 0) or the key set (kind 1) of the map, read live. */
public final class MapSetView extends SizedSet {
    public final int kind;
    public final IndexedMap map;

    public MapSetView(IndexedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(this.map, this.kind);
    }
}
