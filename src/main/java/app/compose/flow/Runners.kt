package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import checks.Checks
import kotlinx.coroutines.sync.Mutex

/**
 * Runs one block at a time (the paging library's SingleRunner): a block cancels the running one
 * unless that one has a higher priority, in which case the new block does not run.
 */
class PriorityRunner {
    @JvmField val holder = GuardedRunner(this)

    /**
     * Runs the suspend block [block] in isolation at [priority] (runInIsolation); [LoadContinuation]
     * holds the call while it is suspended.
     */
    fun run(priority: Int, block: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is LoadContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            LoadContinuation(this, continuation)
        }
        when (frame.label) {
            0 -> {
                Checks.throwOnFailure(frame.result)
                frame.source = this
                frame.label = 1
                @Suppress("UNCHECKED_CAST")
                val result = suspend { isolated(priority, block as suspend () -> Unit) }
                    .startCoroutineUninterceptedOrReturn(frame)
                if (result === COROUTINE_SUSPENDED) return result
            }

            1 -> Checks.throwOnFailure(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private suspend fun isolated(priority: Int, block: suspend () -> Unit) {
        try {
            coroutineScope {
                val job = Job(coroutineContext[Job])
                try {
                    if (suspendCoroutineUninterceptedOrReturn { holder.runExclusive(priority, job, it) } as Boolean) {
                        withContext(job) { block() }
                    }
                } finally {
                    suspendCoroutineUninterceptedOrReturn<Any?> { holder.runLocked(job, it) }
                    job.complete()
                }
            }
        } catch (cancelled: CancelIsolatedRunnerException) {
            if (cancelled.runner !== this) throw cancelled
        }
    }
}

/** Cancels the block that [runner] runs for one that takes its place. */
class CancelIsolatedRunnerException(@JvmField val runner: PriorityRunner) : CancellationException("Cancelled isolated runner")

/** The running block of a [PriorityRunner], under its lock (SingleRunner.Holder). */
class GuardedRunner(private val runner: PriorityRunner) {
    private val mutex = Mutex()
    private var previous: Job? = null
    private var previousPriority = 0

    /**
     * Makes [job] the running one at [priority] unless a running job has a higher one; the job it
     * replaces is cancelled and joined first (tryEnqueue). [HintContinuation] holds the call while
     * it is suspended. Gives whether [job] may run.
     */
    fun runExclusive(priority: Int, job: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is HintContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            HintContinuation(this, continuation)
        }
        when (frame.label) {
            0 -> {
                Checks.throwOnFailure(frame.result)
                frame.scope = job as Job
                frame.hintState = mutex
                frame.refreshState = this
                frame.savedIndex = priority
                frame.label = 1
                if (mutex.lock(null, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> Checks.throwOnFailure(frame.result)
            2 -> return enqueued(frame)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val prev = previous
        if (prev != null && prev.isActive && previousPriority > frame.savedIndex) {
            frame.hintState.unlock(null)
            return false
        }
        if (prev != null) {
            prev.cancel(CancelIsolatedRunnerException(runner))
            frame.label = 2
            val joined = try {
                suspend { prev.join() }.startCoroutineUninterceptedOrReturn(frame)
            } catch (e: Throwable) {
                frame.hintState.unlock(null)
                throw e
            }
            if (joined === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return enqueued(frame)
    }

    /** The job of [frame] is the running one now; the lock that the frame holds is released. */
    private fun enqueued(frame: HintContinuation): Boolean {
        try {
            Checks.throwOnFailure(frame.result)
            previous = frame.scope
            previousPriority = frame.savedIndex
            return true
        } finally {
            frame.hintState.unlock(null)
        }
    }

    /** Forgets [job] if it is the running one (onFinish); [RefreshContinuation] holds the call while it is suspended. */
    fun runLocked(job: Any?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is RefreshContinuation && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            RefreshContinuation(this, continuation)
        }
        when (frame.label) {
            0 -> {
                Checks.throwOnFailure(frame.result)
                frame.scope = job as Job
                frame.flowState = mutex
                frame.refreshState = this
                frame.label = 1
                if (mutex.lock(null, frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> Checks.throwOnFailure(frame.result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (previous === frame.scope) previous = null
        } finally {
            frame.flowState.unlock(null)
        }
        return Unit
    }
}
