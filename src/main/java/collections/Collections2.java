/*
 * Gives Java code one static empty set, with no instances allowed.
 */
package collections;

/** Kotlin's empty set. */
public final class Collections2 {
    public static final java.util.Set EMPTY_SET = kotlin.collections.SetsKt.emptySet();

    private Collections2() {
    }
}
