package app.readonly;

import java.util.AbstractSet;

public abstract class SizedSet extends AbstractSet implements ha.b_2 {
    @Override // java.util.AbstractCollection
    public final int size() {
        // Every subclass must be x9.e_2, or this cast throws ClassCastException.
        x9.e_2 mapView = (x9.e_2) this;
        switch (mapView.x) {
            case 0:
                return mapView.y.size;
            default:
                return mapView.y.size;
        }
    }
}
