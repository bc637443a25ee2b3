/*
 * Adapts RxJava's interval to the app's scheduler type and passes each subscriber to it unchanged.
 */
package operators;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** RxJava's interval: 0, 1, 2, ... after the initial delay, one each period, on the scheduler. */
public final class IntervalStream extends Observable<Object> {
    private final Observable<Long> interval;

    public IntervalStream(long initialDelay, long period, TimeUnit unit, app.util.TaskScheduler scheduler) {
        interval = Observable.interval(initialDelay, period, unit, scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Each subscription starts its own timer, so every subscriber counts from 0 after the
        // initial delay.
        interval.subscribe(observer);
    }
}
