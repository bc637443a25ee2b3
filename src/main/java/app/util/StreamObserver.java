/*
 * Adapts any RxJava Observer of Object into this package's StreamObserver type so that stream
 * sources can accept a single observer type.
 */
package app.util;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** RxJava's Observer. */
public interface StreamObserver extends Observer<Object> {
    /** The observer as a StreamObserver, handing each call on to it. */
    static StreamObserver of(Observer<? super Object> observer) {
        // An observer that already is a StreamObserver is returned as it is. Any other observer is
        // wrapped in an adapter that forwards all four callbacks unchanged.
        return observer instanceof StreamObserver ? (StreamObserver) observer : new StreamObserver() {
            public void onSubscribe(Disposable d) { observer.onSubscribe(d); }
            public void onNext(Object value) { observer.onNext(value); }
            public void onError(Throwable e) { observer.onError(e); }
            public void onComplete() { observer.onComplete(); }
        };
    }
}
