/*
 * Subscribes a consumer to the upstream source through AutoDispose, which disposes that
 * subscription once the scope completable completes.
 */
package adapter;

import autodispose2.AutoDispose;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/** The source's events until the scope ends, through AutoDispose. */
public final class DirectAdapterHandle implements AdapterHandle {
    private final app.util.AppUtils upstream;
    private final CompletableSource scope;

    public DirectAdapterHandle(app.util.AppUtils upstream, CompletableSource scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    @Override
    public Disposable subscribe(functions.ValueConsumer consumer) {
        // Each call makes a new subscription: Observable.wrap adapts the upstream source, and
        // to(...) routes the consumer through AutoDispose's proxy.
        return Observable.wrap(upstream).to(AutoDispose.autoDisposable(scope)).subscribe(consumer);
    }
}
