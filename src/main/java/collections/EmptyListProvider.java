/*
 * Gives Java code one static empty list, with no instances allowed.
 */
package collections;

/** Kotlin's empty list. */
public final class EmptyListProvider {
    public static final java.util.List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListProvider() {
    }
}
