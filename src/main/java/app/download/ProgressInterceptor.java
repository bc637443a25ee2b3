package app.download;

import cb.c0_2;
import cb.o0_2;
import cb.p0_2;
import cb.s0_2;
import callback.DownloadListener;
import progress.ProgressListener;

/**
 * Wraps each response body so reads from it report progress to the download listener.
 */
public final class ProgressInterceptor implements c0_2 {
    public final ProgressListener listener;

    @Override
    public final p0_2 a(hb.f_2 chain) {
        p0_2 response = chain.b(chain.e);
        o0_2 responseBuilder = new o0_2(response);
        s0_2 body = response.f0;
        // Only a response with a body is wrapped. A missing body stays null.
        responseBuilder.g = body != null ? new ProgressBody(body, this.listener) : null;
        return responseBuilder.a();
    }

    public ProgressInterceptor(DownloadListener downloadListener) {
        this.listener = downloadListener;
    }
}
