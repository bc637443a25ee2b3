package qb;

/** Okio's ByteString with the hex form under the name the code gives it. */
public final class ByteString {
    public final okio.ByteString bytes;

    public ByteString(byte[] data) {
        this.bytes = okio.ByteString.of(data);
    }

    public String d() {
        return this.bytes.hex();
    }
}
