package iterables;

/** The size of a collection, or 10 for any other iterable (Kotlin's collectionSizeOrDefault). */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
