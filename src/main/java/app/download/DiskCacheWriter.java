package app.download;

import cb.l_2;
import cb.p0_2;
import cb.s0_2;

import callback.DownloadListener;
import progress.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

import qb.b0_2;
import qb.b_2;
import qb.k_2;
import qb.r_2;
import qb.t_2;
import qb.u;

/**
 * Writes a response body to a file, optionally Base64-decoding it, and reports the outcome to the
 * listener.
 */
public final class DiskCacheWriter implements l_2 {
    public final boolean decodeBase64;
    public final File file;
    public final ProgressListener listener;

    public DiskCacheWriter(DownloadListener downloadListener, File file, boolean decodeBase64) {
        this.listener = downloadListener;
        this.file = file;
        this.decodeBase64 = decodeBase64;
    }

    @Override
    public final void a(IOException iOException) {
        this.listener.onFailure(iOException);
    }

    @Override
    public final void d(p0_2 response) {
        try {
            Throwable failure;
            try {
                if (response.e()) {
                    File file = this.file;
                    Logger logger = r_2.a;
                    // Append is false, so an existing file is truncated before anything is
                    // written.
                    FileOutputStream stream = new FileOutputStream(file, false);
                    b_2 fileSink = new b_2(stream, new b0_2());
                    t_2 sink = new t_2(fileSink);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        s0_2 body = response.f0;
                        // A missing body or source leaves the file truncated and empty.
                        if (body != null) {
                            k_2 source = body.e();
                            if (source != null) {
                                if (this.decodeBase64) {
                                    Base64SourceDecoder base64SourceDecoder = new Base64SourceDecoder(source);
                                    sink.W(new u(base64SourceDecoder));
                                } else {
                                    sink.W(source);
                                }
                            }
                        }
                    } catch (IOException e) {
                        sink.close();
                        this.listener.onFailure(e);
                    } finally {
                        sink.close();
                    }
                    this.listener.onComplete();
                } else {
                    this.listener.onFailure(new IOException(String.valueOf(response.Y)));
                }
                failure = null;
            } catch (Throwable e) {
                failure = e;
            }
            // The response is always closed, even after a failure above.
            try {
                response.close();
            } catch (Throwable e) {
                // When both the work and the close fail, the first failure is the one rethrown.
                if (failure == null) {
                    failure = e;
                } else {
                    com.bumptech.glide.c_2.l(failure, e);
                }
            }
            if (failure != null) {
                throw failure;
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
