package ta

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Passes values on to [collector] while the suspend [predicate] holds for them; the first value
 * it fails ends the collection with an abort owned by this collector (takeWhile).
 */
class b0_2<T>(
    private val predicate: fa.p_2<in T, in Continuation<Boolean>, out Any?>,
    private val collector: h_2<T>,
) : h_2<T> {
    override suspend fun b(value: T) {
        if (suspendCoroutineUninterceptedOrReturn<Boolean> { predicate.i(value, it) }) {
            collector.b(value)
        } else {
            throw ua.a_2(this)
        }
    }
}
