package app.injection;

import android.os.Build;

import app.config.ConfigRecord;
import cb.b0_2;
import cb.c0_2;
import cb.n0_2;
import cb.p0_2;
import cb.y_2;
import cb.z_2;
import db.b_2;
import hb.f_2;
import w9.q_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserAgentInterceptor implements c0_2 {

  /**
   * Copies the chain's request with a User-Agent header naming the app, Android
   * and OkHttp versions, and proceeds with the copy.
   */
  @Override
  public final p0_2 a(f_2 chain) {
    androidx.appcompat.widget.v_2 request = chain.e;
    request.getClass();
    new LinkedHashMap();
    b0_2 url = (b0_2) request.b;
    String method = (String) request.c;
    n0_2 body = (n0_2) request.e_3;
    Map tags;
    // An empty tag map is replaced with a fresh one; otherwise the tags are copied. Either way the
    // original request's map is not modified here.
    if (((Map) request.f).isEmpty()) {
      tags = new LinkedHashMap();
    } else {
      Map requestTags = (Map) request.f;
      tags = new LinkedHashMap(requestTags);
    }

    y_2 builder = ((z_2) request.d).c();

    // With Build.VERSION.RELEASE "13", the value ends "Android/13 OkHttp/4.10.0". The OkHttp
    // version is a literal.
    builder.i("User-Agent",
        ConfigRecord.newBuilder("Tusky/4.5.2 Android/").append(Build.VERSION.RELEASE).append(" OkHttp/4.10.0").toString());
    if (url == null) {
      throw new IllegalStateException("url == null".toString());
    }
    z_2 headers = builder.d();
    byte[] emptyBytes = b_2.a;
    Map immutableTags = tags.isEmpty() ? q_2.x : Collections.unmodifiableMap(new LinkedHashMap(tags));
    return chain.b(new androidx.appcompat.widget.v_2(url, method, headers, body, immutableTags));
  }
}
