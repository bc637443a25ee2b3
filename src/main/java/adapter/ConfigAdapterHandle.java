package adapter;

import io.reactivex.rxjava3.disposables.Disposable;

/** The proxy that hides the AutoDispose observable: each subscription goes through a new one. */
public final class ConfigAdapterHandle implements AdapterHandle {
    private final AdapterConfig config;
    private final app.util.AppUtils upstream;

    public ConfigAdapterHandle(AdapterConfig config, app.util.AppUtils upstream) {
        this.config = config;
        this.upstream = upstream;
    }

    @Override
    public Disposable subscribe(functions.ValueConsumer consumer) {
        return new DirectAdapterHandle(upstream, config.source).subscribe(consumer);
    }
}
