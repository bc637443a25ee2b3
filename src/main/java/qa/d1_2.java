package qa;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A job, whose cancel R8 named e. */
public interface d1_2 extends Job {
    default void e(CancellationException cause) {
        cancel(cause);
    }
}
