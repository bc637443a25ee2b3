package s9;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Holds RxJava's single-thread scheduler. */
public final class d_2 {
    public static final Scheduler a = Schedulers.single();
}
