package lang;

/** Kotlin's helpers that the merged code calls. */
public final class LangUtils {
    private LangUtils() {
    }
}
