package s9;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds RxJava's computation scheduler. */
public final class a_2 {
    public static final Scheduler a = Schedulers.computation();
}
