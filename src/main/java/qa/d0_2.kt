package qa

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The shared executor: runs each task it is given on its own daemon thread at the given time. */
class d0_2 {
    private val executor = Executors.newSingleThreadScheduledExecutor { task ->
        Thread(task, "DefaultExecutor").apply { isDaemon = true }
    }

    // time is on System.nanoTime's clock.
    fun r0(time: Long, task: r0_2) {
        executor.schedule(task, time - System.nanoTime(), TimeUnit.NANOSECONDS)
    }

    companion object {
        @JvmField
        val h0 = d0_2()
    }
}
