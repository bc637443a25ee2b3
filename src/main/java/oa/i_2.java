package oa;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin's string functions, gathered under this name. */
public final class i_2 {
    public static boolean w0(String first, boolean ignoreCase, String second) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    // Splits at any of the delimiters; mask bit 4 gives limit its default, no limit (0).
    public static List<String> P0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static CharSequence W0(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
