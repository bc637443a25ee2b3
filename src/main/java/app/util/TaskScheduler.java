package app.util;

import io.reactivex.rxjava3.core.Scheduler;

/** RxJava's Scheduler: it runs work on the one it holds. */
public class TaskScheduler extends Scheduler {
    private final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
