package util;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's equality check, under the name the code gives it. */
public final class Equality {
    // Equality that allows null on either side.
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
