/*
 * Okhttp callback that streams a response body into a file, optionally decoding Base64 on the way,
 * and reports the outcome to a progress listener. On a successful status, the file is truncated
 * and wrapped in a buffered sink, and the body is copied either directly or through a mode-0
 * Base64SourceDecoder before onComplete is called. A non-successful status reports an IOException
 * whose message is the status code, and a transport failure goes to onFailure unchanged. The
 * response is closed afterwards on every path.
 */
package app.download;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import callback.DownloadListener;
import progress.ProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public final class DiskCacheWriter implements Callback {
    public final boolean decodeBase64;
    public final File file;
    public final ProgressListener listener;

    public DiskCacheWriter(DownloadListener downloadListener, File file, boolean decodeBase64) {
        // This assignment compiles only because DownloadListener is a ProgressListener, so the
        // stored listener receives progress, completion and failure calls alike.
        this.listener = downloadListener;
        this.file = file;
        this.decodeBase64 = decodeBase64;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        this.listener.onFailure(iOException);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            Throwable failure;
            try {
                if (response.isSuccessful()) {
                    File file = this.file;
                    // Passing false opens the file for overwrite, so any earlier content is
                    // discarded before the body is written.
                    FileOutputStream stream = new FileOutputStream(file, false);
                    Sink fileSink = Okio.sink(stream);
                    BufferedSink sink = Okio.buffer(fileSink);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ResponseBody body = response.body();
                        // A missing body or source leaves an empty file, yet completion is still
                        // reported.
                        if (body != null) {
                            BufferedSource source = body.source();
                            if (source != null) {
                                if (this.decodeBase64) {
                                    Base64SourceDecoder base64SourceDecoder = new Base64SourceDecoder(source);
                                    sink.writeAll(Okio.buffer(base64SourceDecoder));
                                } else {
                                    sink.writeAll(source);
                                }
                            }
                        }
                        // Closing here flushes buffered bytes to disk before onComplete runs, so
                        // the listener sees the finished file.
                        sink.close();
                        this.listener.onComplete();
                    } catch (IOException e) {
                        sink.close();
                        this.listener.onFailure(e);
                    } finally {
                        sink.close();
                    }
                } else {
                    // For example, a 404 response fails with an IOException whose message is
                    // "404", and no file is opened.
                    this.listener.onFailure(new IOException(String.valueOf(response.code())));
                }
                failure = null;
            } catch (Throwable e) {
                failure = e;
            }
            try {
                // A close error becomes the thrown failure only when nothing failed earlier;
                // otherwise it is attached as a suppressed exception to the first one.
                response.close();
            } catch (Throwable e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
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
