package streaming;

import core.DependencyHandle;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;

/**
 * Streaming: the event hub, the HTTP client and the Gson.
 */
public class StreamingHandle {
    public StreamingHandle(DependencyHandle dependencyHandle, OkHttpClient okHttpClient, Gson gson) {
    }
}
