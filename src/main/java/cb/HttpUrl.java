package cb;

/** A URL; i is its text as OkHttp writes it. */
public final class HttpUrl {
    public final String i;

    public HttpUrl(String url) {
        this.i = okhttp3.HttpUrl.get(url).toString();
    }
}
