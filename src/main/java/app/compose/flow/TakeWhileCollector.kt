package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [collector] while the suspend [predicate] holds for them; the first value
 * it fails ends the collection with an abort owned by this collector (takeWhile).
 */
class TakeWhileCollector<T>(
    private val predicate: Function2<in T, in Continuation<Boolean>, out Any?>,
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (suspendCoroutineUninterceptedOrReturn<Boolean> { predicate.invoke(value, it) }) {
            collector.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
