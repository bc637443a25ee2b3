/*
 * Lets the request proceed, then rebuilds the response with its body wrapped in a kind-0
 * ProgressBody, so reading the body reports progress to the stored listener. A response without a
 * body keeps a null body.
 */
package app.download;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import callback.DownloadListener;
import progress.ProgressListener;

import java.io.IOException;

public final class ProgressInterceptor implements Interceptor {
    public final ProgressListener listener;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response.Builder responseBuilder = response.newBuilder();
        ResponseBody body = response.body();
        responseBuilder.body(body != null ? new ProgressBody(body, this.listener) : null);
        return responseBuilder.build();
    }

    public ProgressInterceptor(DownloadListener downloadListener) {
        this.listener = downloadListener;
    }
}
