package ta

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The flow of what the suspend lambda [block] emits to its collector (flow {}). */
class j_2<T>(private val block: fa.p_2<in h_2<T>, in Continuation<Unit>, out Any?>) : g_2<T> {
    override suspend fun a(collector: h_2<T>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { block.i(collector, it) }
}
