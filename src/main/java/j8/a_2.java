package j8;

import java.nio.charset.StandardCharsets;

/** Static helpers that R8 gathered under this name. */
public final class a_2 {
    // The text's UTF-8 bytes.
    public static byte[] g(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
