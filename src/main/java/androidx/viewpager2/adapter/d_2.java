package androidx.viewpager2.adapter;

/**
 * What keeps a pager's fragments at their lifecycle (viewpager2's fragment lifecycle enforcer),
 * under the names R8 gave it: b updates the fragments' lifecycle, at once when asked.
 */
public interface d_2 {
    void b(boolean dataSetChanged);
}
