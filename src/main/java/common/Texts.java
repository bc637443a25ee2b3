/*
 * A null argument is joined as the text null, as in Java concatenation.
 */
package common;

/** Kotlin's string concatenation. */
public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
