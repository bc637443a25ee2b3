package adapter;

/** AutoDispose's converter: the scope whose end disposes the subscriptions made through it. */
public final class AdapterConfig {
    /** AutoDispose's hideProxies setting, on unless changed. */
    public static boolean hideProxies = true;

    public final io.reactivex.rxjava3.core.CompletableSource source;

    public AdapterConfig(io.reactivex.rxjava3.core.CompletableSource source) {
        this.source = source;
    }
}
