/*
 * Live Map.Entry view of one slot in an IndexedMap, read and written at a fixed index in the map's
 * parallel keys and values arrays. setValue checks that the map is mutable and creates the values
 * array on first write. equals and hashCode follow the Map.Entry contract: an entry equals another
 * with equal key and value, and its hash is key hash XOR value hash.
 */
package mapiter;

import java.util.Map;

import markers.MappedMarker;

import util.Equality;

public final class MapEntry implements Map.Entry, MappedMarker {
    public final IndexedMap map;
    public final int index;

    public MapEntry(IndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public final Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        return this.map.values[this.index];
    }

    @Override
    public final Object setValue(Object obj) {
        this.map.checkMutable();
        Object[] values = this.map.values;
        // A missing values array is allocated as long as keys, so any index valid for keys also
        // fits in values.
        if (values == null) {
            int length = this.map.keys.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            values = new Object[length];
            this.map.values = values;
        }
        int i = this.index;
        Object old = values[i];
        values[i] = obj;
        return old;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Equality.areEqual(entry.getKey(), getKey()) && Equality.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int valueHash = 0;
        // A null key or value hashes as 0, e.g. a null key with Integer value 5 gives 0 ^ 5 = 5.
        int keyHash = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
