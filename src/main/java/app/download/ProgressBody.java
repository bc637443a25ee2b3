package app.download;

import cb.d0_2;
import cb.s0_2;
import progress.ProgressListener;
import qb.k_2;
import qb.u;

/**
 * Wraps a response body. Kind 0 reports read progress to a listener. Kind 1 Base64-decodes the
 * body and records read failures.
 */
public final class ProgressBody extends s0_2 {
    public final int kind;
    public final s0_2 delegate;
    public u source;
    // The progress listener, or for kind 1 the last read failure
    public Object listener;

    public ProgressBody(s0_2 delegateBody, ProgressListener progressListener) {
        super();
        this.kind = 0;
        this.delegate = delegateBody;
        this.listener = progressListener;
        // The upstream source is taken once here, so e() always returns the same wrapped source.
        k_2 upstream = delegateBody.e();
        ProgressSource progressSource = new ProgressSource(this, upstream);
        this.source = new u(progressSource);
    }

    @Override
    public final long a() {
        switch (this.kind) {
            case 0:
                return this.delegate.a();
            default:
                return this.delegate.a();
        }
    }

    @Override
    public final d0_2 b() {
        switch (this.kind) {
            case 0:
                return this.delegate.b();
            default:
                return this.delegate.b();
        }
    }

    @Override
    public final k_2 e() {
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }

    public ProgressBody(s0_2 delegateBody) {
        super();
        this.kind = 1;
        this.delegate = delegateBody;
        // The decoder holds this body so it can store read failures in listener.
        Base64SourceDecoder base64SourceDecoder = new Base64SourceDecoder(this, delegateBody.e());
        this.source = new u(base64SourceDecoder);
    }

    @Override
    public final void close() {
        switch (this.kind) {
            // Only kind 1 closes the delegate directly. Kind 0 uses the superclass close.
            case 1:
                this.delegate.close();
                return;
            default:
                super.close();
                return;
        }
    }
}
