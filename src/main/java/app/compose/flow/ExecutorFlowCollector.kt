/*
 * A FlowCollector that takes each incoming PageData, runs a transform task on the given executor
 * through a coroutine dispatcher made from it, and emits the task's result to `upstream`. Kind 0
 * uses PageTransformTask with PageTransformContinuation, and any other kind uses the alternate
 * task and continuation. Otherwise the two paths match step for step. A frame object carries
 * `label`, `result` and the target collector across suspensions, so a resume continues after the
 * transform or after the emit.
 */
package app.compose.flow

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import checks.Checks
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs [transform] for each page on [executor] and passes the result on to [upstream].
 */
class ExecutorFlowCollector(
    @JvmField val upstream: FlowCollector<Any?>,
    @JvmField val executor: Executor,
    @JvmField val transform: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Hands the raw continuation to `emitPage`, which either finishes at once with `Unit` or
     * returns COROUTINE_SUSPENDED to suspend this call.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) =
        suspendCoroutineUninterceptedOrReturn<Unit> { emitPage(value, it as Continuation<Any?>) }

    fun emitPage(value: Any?, continuation: Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                // Reuse the caller's frame when it is being resumed, otherwise start a new one.
                val frame = if (continuation is PageTransformContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // The high bit of `label` marks a frame that is being resumed. Subtracting
                    // Int.MIN_VALUE clears it and leaves the step number. Example: a label of
                    // Int.MIN_VALUE + 1 becomes 1, so the run continues in step 1.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    PageTransformContinuation(this, continuation)
                }
                var result = frame.result
                val downstream: FlowCollector<Any?>
                when (frame.label) {
                    0 -> {
                        Checks.throwOnFailure(result)
                        downstream = upstream
                        val page = value as PageData
                        // A dispatcher wrapping `executor` is made for each page, so the transform
                        // task runs on that executor's threads.
                        val dispatcher = executor.asCoroutineDispatcher()
                        val task = PageTransformTask(page, transform, null)
                        // The collector and step 1 are stored on the frame before `withContext`,
                        // because a suspension there resumes through the frame with the
                        // transformed page as its result.
                        frame.collector = downstream
                        frame.label = 1
                        result = withContext(dispatcher, task, frame)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        downstream = frame.collector!!
                        Checks.throwOnFailure(result)
                    }

                    2 -> {
                        Checks.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The collector reference is dropped and step 2 entered before emitting, so a
                // resume after the emit only returns `Unit`.
                frame.collector = null
                frame.label = 2
                if (downstream.emit(result, frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                // Same resume check as in kind 0, but it applies only to the alternate
                // continuation type.
                val frame = if (continuation is PageAlternateTransformContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    PageAlternateTransformContinuation(this, continuation)
                }
                var result = frame.result
                val downstream: FlowCollector<Any?>
                when (frame.label) {
                    0 -> {
                        Checks.throwOnFailure(result)
                        downstream = upstream
                        val page = value as PageData
                        val dispatcher = executor.asCoroutineDispatcher()
                        val task = PageAlternateTransformTask(page, transform, null)
                        frame.collector = downstream
                        frame.label = 1
                        result = withContext(dispatcher, task, frame)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> {
                        downstream = frame.collector!!
                        Checks.throwOnFailure(result)
                    }

                    2 -> {
                        Checks.throwOnFailure(result)
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                frame.collector = null
                frame.label = 2
                if (downstream.emit(result, frame) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
