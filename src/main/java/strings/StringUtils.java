package strings;

import java.util.List;

/** Kotlin's string helpers, as the merged code calls them. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The part of a file name after its last '.', or missing when it has none. */
    public static String extensionOf(String name, String missing) {
        int dot = name.lastIndexOf('.');
        return dot == -1 ? missing : name.substring(dot + 1);
    }

    /** The text split at each of the delimiters (the last two arguments are R8's defaulted ones). */
    public static List<String> split(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Whether the text is empty or white space only. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
