/*
 * Forwarding source that keeps a running byte count and, after every read, passes it with the
 * body's content length to the ProgressListener held by the owning ProgressBody.
 */
package app.download;

import progress.ProgressListener;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

import java.io.IOException;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public final ProgressBody body;

    public ProgressSource(ProgressBody progressBody, BufferedSource upstream) {
        super(upstream);
        this.body = progressBody;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        long read = super.read(buffer, byteCount);
        // End of stream (-1) adds nothing, so the final read repeats the total; for example, reads
        // of 8192, 8192 and -1 report 8192, 16384 and 16384.
        long total = this.bytesRead + (read != -1L ? read : 0L);
        this.bytesRead = total;
        ProgressBody progressBody = this.body;
        // A null listener skips the report, but the byte count is still updated.
        ProgressListener progressListener = (ProgressListener) progressBody.listener;
        if (progressListener != null) {
            progressListener.onProgress(total, progressBody.contentLength());
        }
        return read;
    }
}
