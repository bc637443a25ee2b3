package l8;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's intrinsics, gathered under this name. */
public final class g_2 {
    // Equality that allows null on either side.
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
