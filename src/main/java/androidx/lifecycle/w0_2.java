package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class w0_2 extends a1_2 {
    /**
     * Insertion order is kept, so v0_2.saveState visits entries in the order they were added.
     */
    public final LinkedHashMap Y = new LinkedHashMap<>();
}
