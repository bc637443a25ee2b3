package checks;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime checks under plain names. */
public final class Checks {
    private Checks() {
    }

    /** Throws the exception of a failed result that a coroutine is resumed with. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
