package viewcompat;

/** androidx.core's ViewCompat on API 21 and later. */
public final class ViewCompatApi21 {
    private ViewCompatApi21() {
    }

    public static float getElevation(android.view.View view) {
        return view.getElevation();
    }
}
