package app.download;

import progress.ProgressListener;
import qb.i_2;
import qb.k_2;
import qb.n_2;

/**
 * Counts bytes passing through and reports the running total to the body's progress listener.
 */
public final class ProgressSource extends n_2 {
    public long bytesRead;
    public final ProgressBody body;

    public ProgressSource(ProgressBody progressBody, k_2 upstream) {
        super(upstream);
        this.body = progressBody;
    }

    @Override
    public final long E(i_2 buffer, long byteCount) {
        long read = super.E(buffer, byteCount);
        // An end-of-stream read of -1 adds nothing, but the listener is still notified with the
        // final total.
        long total = this.bytesRead + (read != -1L ? read : 0L);
        this.bytesRead = total;
        ProgressBody progressBody = this.body;
        ProgressListener progressListener = (ProgressListener) progressBody.listener;
        if (progressListener != null) {
            progressListener.onProgress(total, progressBody.a());
        }
        return read;
    }
}
