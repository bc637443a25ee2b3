package w9;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers that R8 gathered under this name. */
public final class n_2 {
    private n_2() {
    }

    /** The list's first element; an empty list throws NoSuchElementException. */
    public static Object c2(List list) {
        return CollectionsKt.first(list);
    }
}
