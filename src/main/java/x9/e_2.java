package x9;

import app.readonly.SizedSet;

import java.util.Iterator;

import mapiter.IndexedMap;
import mapiter.MapIterator;

/** The entry set (x = 0) or the key set (x = 1) of the map y, read live. */
public final class e_2 extends SizedSet {
    public final int x;
    public final IndexedMap y;

    public e_2(IndexedMap map, int kind) {
        this.y = map;
        this.x = kind;
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(this.y, this.x);
    }
}
