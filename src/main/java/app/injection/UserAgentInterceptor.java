/*
 * Rewrites each outgoing OkHttp request so that it carries a fixed User-Agent built from an app
 * prefix, the Android release and the OkHttp version.
 */
package app.injection;

import android.os.Build;

import app.config.ConfigRecord;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserAgentInterceptor implements Interceptor {

  /**
   * Copies the chain's request with a User-Agent header naming the app, Android
   * and OkHttp versions, and proceeds with the copy.
   */
  @Override
  public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
    Request request = chain.request();
    // Dereferences the request, so a null request fails here with NullPointerException.
    request.getClass();
    HttpUrl url = request.url();
    String method = request.method();
    RequestBody body = request.body();
    Map tags;
    // Tags are copied into a new LinkedHashMap so that the rebuilt request does not share the
    // original's map.
    if (request.getTags$okhttp().isEmpty()) {
      tags = new LinkedHashMap();
    } else {
      Map requestTags = request.getTags$okhttp();
      tags = new LinkedHashMap(requestTags);
    }

    Headers.Builder builder = request.headers().newBuilder();

    // set replaces any User-Agent already present, so a release string of 14 yields a value ending
    // in "Android/14 OkHttp/4.10.0".
    builder.set("User-Agent",
        ConfigRecord.newBuilder("Tusky/4.5.2 Android/").append(Build.VERSION.RELEASE).append(" OkHttp/4.10.0").toString());
    if (url == null) {
      throw new IllegalStateException("url == null");
    }
    Headers headers = builder.build();
    // An empty tag map becomes the shared empty map, and otherwise an unmodifiable copy is passed
    // on.
    Map immutableTags = tags.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap(tags));
    return chain.proceed(new Request(url, method, headers, body, immutableTags));
  }
}
