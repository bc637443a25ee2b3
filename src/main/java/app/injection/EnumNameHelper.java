/*
 * Static helpers that join strings and convert between small integer codes, starting at 1, and
 * constant names. Each toString method tests its code against fixed values in order.
 * composeKindFromString reverses composeKindToString: composeKindFromString("EDIT_DRAFT") gives 3,
 * and composeKindToString(3) gives back "EDIT_DRAFT".
 */
package app.injection;

public abstract class EnumNameHelper {
    /**
     * Java string concatenation, so concatWithInt("tab", 3) gives "tab3".
     */
    public static String concatWithInt(String text, int number) {
        return text + number;
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder joinToBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String composeKindToString(int param) {
        if (param == 1) {
            return "NEW";
        }
        if (param == 2) {
            return "EDIT_POSTED";
        }
        if (param == 3) {
            return "EDIT_DRAFT";
        }
        if (param == 4) {
            return "EDIT_SCHEDULED";
        }
        // Codes other than 1–4, such as 0, reach throw null, which throws NullPointerException.
        // composeKindToStringOrNull returns the text "null" instead.
        throw null;
    }

    public static String serviceActionToString(int param) {
        if (param == 1) {
            return "INITIALIZE";
        }
        if (param == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (param == 3) {
            return "DECODE_DATA";
        }
        // Unmatched codes return the four-letter text "null", not a null reference. The next three
        // methods do the same.
        return "null";
    }

    public static String composeKindToStringOrNull(int param) {
        if (param == 1) {
            return "NEW";
        }
        if (param == 2) {
            return "EDIT_POSTED";
        }
        if (param == 3) {
            return "EDIT_DRAFT";
        }
        if (param == 4) {
            return "EDIT_SCHEDULED";
        }
        return "null";
    }

    public static String uploadStateToString(int param) {
        if (param == 1) {
            return "UPLOADING";
        }
        if (param == 2) {
            return "UNPROCESSED";
        }
        if (param == 3) {
            return "PROCESSED";
        }
        if (param == 4) {
            return "PUBLISHED";
        }
        return "null";
    }

    public static String mediaTypeToString(int param) {
        if (param == 1) {
            return "IMAGE";
        }
        if (param == 2) {
            return "VIDEO";
        }
        if (param == 3) {
            return "AUDIO";
        }
        return "null";
    }

    public static int composeKindFromString(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("NEW")) {
            return 1;
        }
        if (name.equals("EDIT_POSTED")) {
            return 2;
        }
        if (name.equals("EDIT_DRAFT")) {
            return 3;
        }
        if (name.equals("EDIT_SCHEDULED")) {
            return 4;
        }
        // Matching is exact and case-sensitive, so "new" or " NEW" ends here with an
        // IllegalArgumentException naming the input.
        throw new IllegalArgumentException("No enum constant com.keylesspalace.tusky.components.compose.ComposeActivity.ComposeKind." + name);
    }
}
