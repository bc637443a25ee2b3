/*
 * Holds one shared TaskScheduler over RxJava's computation pool; the private constructor prevents
 * instances.
 */
package schedulers;

/** RxJava's computation scheduler. */
public final class SchedulerDefaults {
    public static final app.util.TaskScheduler DEFAULT = new app.util.TaskScheduler(io.reactivex.rxjava3.schedulers.Schedulers.computation());

    private SchedulerDefaults() {
    }
}
