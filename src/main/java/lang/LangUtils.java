package lang;

/** Kotlin's helpers that the merged code calls. */
public final class LangUtils {
    private LangUtils() {
    }

    /** Closes the closeable, adding a failure of its close to the cause, if any (Kotlin's closeFinally). */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The text after the prefix. */
    public static String prefixWith(String text, String prefix) {
        return prefix + text;
    }

    public static boolean areEqual(Object first, Object second) {
        return checks.Checks.areEqual(first, second);
    }
}
