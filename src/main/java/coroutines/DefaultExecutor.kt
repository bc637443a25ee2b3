package coroutines

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The shared executor: runs each task it is given on its own daemon thread at the given time. */
class DefaultExecutor {
    private val executor = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "DefaultExecutor").apply { isDaemon = true }
    }

    // time is on System.nanoTime's clock.
    fun schedule(time: Long, task: DelayedTask) {
        executor.schedule(task, time - System.nanoTime(), TimeUnit.NANOSECONDS)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultExecutor()
    }
}
