package builders;

/** Appends both texts to the builder and returns what it holds. */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
