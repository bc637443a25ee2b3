package cb;

/** The address of a server (OkHttp's Address), as far as it is read here: i its URL. */
public final class a_2 {
    public final Url i;

    public a_2(okhttp3.HttpUrl url) {
        i = new Url(url.host());
    }

    /** A server's URL, as far as it is read here: d its host. */
    public static final class Url {
        public final String d;

        public Url(String host) {
            d = host;
        }
    }
}
