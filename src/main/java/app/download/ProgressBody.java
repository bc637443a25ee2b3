/*
 * Response body that forwards length and content type to a delegate body and serves reads from its
 * own buffered source. Kind 0, built by ProgressInterceptor, routes reads through ProgressSource
 * so each read reports the running byte total to the listener. Kind 1 routes reads through a
 * pass-through Base64SourceDecoder, which writes any read IOException into the listener field.
 * Closing kind 1 closes the delegate directly; kind 0 uses ResponseBody's own close.
 */
package app.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import progress.ProgressListener;
import okio.BufferedSource;
import okio.Okio;

public final class ProgressBody extends ResponseBody {
    public final int kind;
    public final ResponseBody delegate;
    /**
     * Built once in the constructor, so every source() call returns the same buffered source and
     * reads continue where the last one stopped.
     */
    public BufferedSource source;
    // The progress listener, or for kind 1 the last read failure
    public Object listener;

    public ProgressBody(ResponseBody delegateBody, ProgressListener progressListener) {
        super();
        this.kind = 0;
        this.delegate = delegateBody;
        this.listener = progressListener;
        BufferedSource upstream = delegateBody.source();
        ProgressSource progressSource = new ProgressSource(this, upstream);
        this.source = Okio.buffer(progressSource);
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            case 0:
                return this.delegate.contentLength();
            default:
                return this.delegate.contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 0:
                return this.delegate.contentType();
            default:
                return this.delegate.contentType();
        }
    }

    @Override
    public final BufferedSource source() {
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }

    public ProgressBody(ResponseBody delegateBody) {
        super();
        this.kind = 1;
        this.delegate = delegateBody;
        // Passing this before construction ends works because the decoder only keeps the reference
        // and does not read from the body yet.
        Base64SourceDecoder base64SourceDecoder = new Base64SourceDecoder(this, delegateBody.source());
        this.source = Okio.buffer(base64SourceDecoder);
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 1:
                this.delegate.close();
                return;
            default:
                super.close();
                return;
        }
    }
}
