package collections;

/** A new mutable set of the items, in their order (Kotlin's toMutableSet). */
public final class SetConversions {
    private SetConversions() {
    }

    public static java.util.Set toMutableSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }
}
