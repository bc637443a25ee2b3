package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** RxJava's observeOn: the source's events, handed to its observers on the scheduler. */
public final class ObserveOnStream extends Observable<Object> {
    private final Observable<Object> observed;

    public ObserveOnStream(app.util.AppUtils source, app.util.TaskScheduler scheduler, int bufferSize) {
        observed = Observable.wrap(source).observeOn(scheduler, false, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observed.subscribe(observer);
    }
}
