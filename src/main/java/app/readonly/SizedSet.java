package app.readonly;

import java.util.AbstractSet;

import kotlin.jvm.internal.markers.KMutableSet;

import mapiter.MapSetView;

public abstract class SizedSet extends AbstractSet implements KMutableSet {
    @Override // java.util.AbstractCollection
    public final int size() {
        // Every subclass must be MapSetView, or this cast throws ClassCastException.
        MapSetView mapView = (MapSetView) this;
        switch (mapView.kind) {
            case 0:
                return mapView.map.size;
            default:
                return mapView.map.size;
        }
    }
}
