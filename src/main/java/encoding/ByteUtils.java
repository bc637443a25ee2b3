package encoding;

/** okhttp's charset of a body: the one its byte order mark names, else the given one. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static java.nio.charset.Charset detectCharset(okio.BufferedSource source, java.nio.charset.Charset charset) throws java.io.IOException {
        return okhttp3.internal.Util.readBomAsCharset(source, charset);
    }
}
