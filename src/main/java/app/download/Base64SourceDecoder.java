package app.download;

import android.util.Base64;

import java.io.Closeable;
import java.io.IOException;

import qb.i_2;
import qb.k_2;
import qb.n_2;

public final class Base64SourceDecoder extends n_2 {
    // 0: decodes Base64 read from upstream, 1: records read failures on the owning ProgressBody
    public final int kind;
    public final Closeable source;

    public Base64SourceDecoder(k_2 upstream) {
        super(upstream);
        this.kind = 0;
        this.source = new i_2();
    }

    public Base64SourceDecoder(ProgressBody progressBody, k_2 upstream) {
        super(upstream);
        this.kind = 1;
        this.source = progressBody;
    }

    @Override
    public final long E(i_2 buffer, long byteCount) {
        try {
            switch (this.kind) {
                case 0: {
                    // Returns the count of Base64 characters read, not the decoded byte count
                    // written to buffer.
                    long read = x.E((i_2) this.source, byteCount);
                    i_2 pending = (i_2) this.source;
                    long size = pending.y;
                    // Only whole groups of four Base64 characters can be decoded
                    int length = (int) (size - (size % 4));
                    // Flag 0 is Base64.DEFAULT. For example, a size of 10 gives a length of 8.
                    byte[] decode = Base64.decode(pending.P(length), 0, length, 0);
                    buffer.h0(0, decode.length, decode);
                    return read;
                }
                default:
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.E(buffer, byteCount);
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
