/*
 * Two suspend lambdas behind one class, chosen by `kind`. Kind 0 receives the previous and the new
 * SharedFlowData, cancels the previous one's job and returns the new one, so a replaced value's
 * job does not keep running. Any other kind takes a collector and a Throwable and emits the
 * throwable wrapped in UploadFailure. `invoke` always builds a fresh instance holding its
 * arguments in `first` and `second` and runs its first step.
 */
package app.compose.flow

import kotlin.coroutines.Continuation
import media.UploadFailure
import checks.Checks
import coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ErrorHandlerCoroutine(
    @JvmField val kind: Int,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (kind) {
            0 -> ErrorHandlerCoroutine(0, p3 as Continuation<Any?>).also {
                it.first = p1 as SharedFlowData
                it.second = p2 as SharedFlowData
            }.invokeSuspend(Unit)

            else -> ErrorHandlerCoroutine(1, p3 as Continuation<Any?>).also {
                it.first = p1 as FlowCollector<Any?>
                it.second = p2 as Throwable
            }.invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        if (kind != 0) {
            when (label) {
                0 -> {
                    Checks.throwOnFailure(o)
                    val collector = first as FlowCollector<Any?>
                    val failure = UploadFailure(second as Throwable)
                    // `first` is cleared and `label` becomes 1 before emitting, so a resume after
                    // a suspended emit only returns `Unit`.
                    first = null
                    label = 1
                    if (collector.emit(failure, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                1 -> {
                    Checks.throwOnFailure(o)
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
        when (label) {
            0 -> {
                Checks.throwOnFailure(o)
                val previous = first as SharedFlowData
                val current = second as SharedFlowData
                // The new value is kept in `first` so step 1 can still return it if this step is
                // resumed later.
                first = current
                label = 1
                // The previous value is replaced, so its job is cancelled.
                (previous.sharedState.job as Job).cancel(null)
                return if (Unit !== COROUTINE_SUSPENDED) current else COROUTINE_SUSPENDED
            }

            1 -> {
                val current = first as SharedFlowData
                Checks.throwOnFailure(o)
                return current
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
