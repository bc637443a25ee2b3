package qb;

import java.io.IOException;

/** Okio's BufferedSource with the two reads the code makes under its names. */
public final class BufferedSource {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    // Reads a signed decimal number.
    public long b() throws IOException {
        return this.source.readDecimalLong();
    }

    // Reads the rest of the line, which must end with a line break.
    public String v() throws IOException {
        return this.source.readUtf8LineStrict();
    }
}
