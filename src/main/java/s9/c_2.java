package s9;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds RxJava's new-thread scheduler. */
public final class c_2 {
    public static final Scheduler a = Schedulers.newThread();
}
