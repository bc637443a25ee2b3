package mapiter;

/**
 * The body of a map builder: slot i holds keys[i] and values[i] while presence[i] is not negative.
 * Slots below length have been used; size counts the entries.
 */
public final class IndexedMap {
    public Object[] keys;
    // Created on the first write of a value.
    public Object[] values;
    public int[] presence;
    public int length;
    public int size;
    // Set once the map is built; it then refuses changes.
    public boolean readOnly;

    public final void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    // Empties slot i, which stays used.
    public final void removeAt(int i) {
        this.keys[i] = null;
        if (this.values != null) {
            this.values[i] = null;
        }
        this.presence[i] = -1;
        this.size--;
    }
}
