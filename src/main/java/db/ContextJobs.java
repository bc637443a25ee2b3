package db;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** The job of a coroutine context. */
public final class ContextJobs {
    private ContextJobs() {
    }

    /** Cancels the context's job, if it has one, and its children. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
