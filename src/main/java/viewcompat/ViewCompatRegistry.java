package viewcompat;

/** androidx.core's ViewCompat statics: its map of views. */
public final class ViewCompatRegistry {
    public static final java.util.WeakHashMap viewMap = new java.util.WeakHashMap();

    private ViewCompatRegistry() {
    }
}
