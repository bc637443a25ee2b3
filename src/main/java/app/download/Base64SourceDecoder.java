/*
 * Wraps an Okio source in one of two modes chosen by the constructor. In mode 0, it pulls Base64
 * text from upstream into a private Buffer and emits the decoded bytes of each complete
 * four-character group. In mode 1, it passes reads through unchanged, and if a read throws
 * IOException, it stores that exception on the owning ProgressBody before rethrowing it.
 * DiskCacheWriter builds mode 0, and ProgressBody's one-argument constructor builds mode 1.
 */
package app.download;

import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class Base64SourceDecoder extends ForwardingSource {
    // 0: decodes Base64 read from upstream, 1: records read failures on the owning ProgressBody
    public final int kind;
    public final Closeable source;

    public Base64SourceDecoder(BufferedSource upstream) {
        super(upstream);
        this.kind = 0;
        // Holds characters not yet decoded between reads; mode 0 casts this field back to Buffer
        // on every call.
        this.source = new Buffer();
    }

    public Base64SourceDecoder(ProgressBody progressBody, BufferedSource upstream) {
        super(upstream);
        this.kind = 1;
        this.source = progressBody;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    // The value returned is the count of Base64 characters taken from upstream,
                    // which differs from the number of decoded bytes appended to the caller's
                    // buffer.
                    long read = delegate().read((Buffer) this.source, byteCount);
                    Buffer pending = (Buffer) this.source;
                    long size = pending.size();
                    // Only whole groups of four Base64 characters can be decoded
                    int length = (int) (size - (size % 4));
                    // For example, with 10 characters pending, length is 10 - 2 = 8, so 8
                    // characters decode to up to 6 bytes and 2 stay buffered for the next read;
                    // flag 0 is Base64.DEFAULT.
                    byte[] decode = Base64.decode(pending.readByteArray(length), 0, length, 0);
                    buffer.write(decode, 0, decode.length);
                    return read;
                }
                default:
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(buffer, byteCount);
                    } catch (IOException e) {
                        ((ProgressBody) this.source).listener = e;
                        throw e;
                    }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
