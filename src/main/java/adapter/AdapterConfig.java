package adapter;

/** AutoDispose's converter: the scope whose end disposes the subscriptions made through it. */
public final class AdapterConfig {
    public final io.reactivex.rxjava3.core.CompletableSource source;

    public AdapterConfig(io.reactivex.rxjava3.core.CompletableSource source) {
        this.source = source;
    }
}
