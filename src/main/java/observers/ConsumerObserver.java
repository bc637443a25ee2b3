/*
 * Wraps RxJava's LambdaObserver so that the app's stream observer type can hand each value to a
 * consumer and cancel its subscription. Every call passes straight through to the wrapped
 * observer.
 */
package observers;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** An observer that hands each value to the consumer (RxJava's LambdaObserver), and can be disposed. */
public final class ConsumerObserver implements app.util.StreamObserver, Disposable {
    private final LambdaObserver<Object> observer;

    public ConsumerObserver(functions.ValueConsumer consumer) {
        // Only values are handled: an error takes RxJava's missing-handler path and is reported to
        // RxJavaPlugins.onError, while completion and subscription run empty callbacks.
        observer = new LambdaObserver<>(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public void onSubscribe(Disposable d) { observer.onSubscribe(d); }
    public void onNext(Object value) { observer.onNext(value); }
    public void onError(Throwable e) { observer.onError(e); }
    public void onComplete() { observer.onComplete(); }
    public void dispose() { observer.dispose(); }
    public boolean isDisposed() { return observer.isDisposed(); }
}
