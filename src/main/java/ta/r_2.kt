package ta

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [upstream], after the suspend lambda [action] has run with the collector (onStart). */
class r_2<T>(
    private val action: fa.p_2<in h_2<T>, in Continuation<Unit>, out Any?>,
    private val upstream: g_2<T>,
) : g_2<T> {
    override suspend fun a(collector: h_2<T>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { action.i(collector, it) }
        upstream.a(collector)
    }
}
