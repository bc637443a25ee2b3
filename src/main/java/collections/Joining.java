package collections;

/**
 * Kotlin's joinToString as R8 left the call: the items, the separator, a prefix and a postfix
 * (null for none), the transform of each item and the mask of the defaulted arguments.
 */
public final class Joining {
    private Joining() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            functions.Mapper transform, int mask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        String between = "";
        for (Object item : items) {
            builder.append(between).append((CharSequence) transform.apply(item));
            between = separator.toString();
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
