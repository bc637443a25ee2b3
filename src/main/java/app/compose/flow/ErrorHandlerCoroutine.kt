package app.compose.flow

import kotlin.coroutines.Continuation
import media.UploadFailure

/**
 * Kind 0 reduces two `SharedFlowData` values to the current one and cancels the previous one's
 * job. Any other kind turns a `Throwable` into an `UploadFailure` emission.
 */
@Suppress("UNCHECKED_CAST")
class ErrorHandlerCoroutine(
    @JvmField val kind: Int,
    continuation: Continuation<Any?>?,
) : ba.f_2(3, continuation), fa.q_2<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun g(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (kind) {
            0 -> ErrorHandlerCoroutine(0, p3 as Continuation<Any?>).also {
                it.first = p1 as SharedFlowData
                it.second = p2 as SharedFlowData
            }.p(v9.j_2.a)

            else -> ErrorHandlerCoroutine(1, p3 as Continuation<Any?>).also {
                it.first = p1 as ta.h_2<Any?>
                it.second = p2 as Throwable
            }.p(v9.j_2.a)
        }
    }

    override fun p(o: Any?): Any? {
        val coroutine_SUSPENDED = aa.a_2.COROUTINE_SUSPENDED
        if (kind != 0) {
            when (label) {
                0 -> {
                    l8.g_2.J0(o)
                    val collector = first as ta.h_2<Any?>
                    val failure = UploadFailure(second as Throwable)
                    // The collector is released before emitting. Label 1 means the collector
                    // suspended, and the resume only finishes.
                    first = null
                    label = 1
                    if (collector.b(failure, this) === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                }

                1 -> {
                    l8.g_2.J0(o)
                }

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return v9.j_2.a
        }
        when (label) {
            0 -> {
                l8.g_2.J0(o)
                val previous = first as SharedFlowData
                val current = second as SharedFlowData
                // `current` is kept in `first` so a resume at label 1 still returns it.
                first = current
                label = 1
                // The previous value is replaced, so its job is cancelled.
                (previous.sharedState.job as qa.d1_2).e(null)
                return if (v9.j_2.a !== coroutine_SUSPENDED) current else coroutine_SUSPENDED
            }

            1 -> {
                val current = first as SharedFlowData
                l8.g_2.J0(o)
                return current
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
