package s9;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds RxJava's I/O scheduler. */
public final class b_2 {
    public static final Scheduler a = Schedulers.io();
}
