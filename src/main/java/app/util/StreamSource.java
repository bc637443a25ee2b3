/*
 * Narrows RxJava's ObservableSource so that implementations only write the StreamObserver overload
 * of subscribe.
 */
package app.util;

import io.reactivex.rxjava3.core.Observer;

/** RxJava's ObservableSource, whose observers are StreamObservers. */
public interface StreamSource extends io.reactivex.rxjava3.core.ObservableSource<Object> {
    void subscribe(StreamObserver observer);

    @Override
    default void subscribe(Observer<? super Object> observer) {
        // A plain Observer is converted by StreamObserver.of, then goes to the abstract overload.
        subscribe(StreamObserver.of(observer));
    }
}
