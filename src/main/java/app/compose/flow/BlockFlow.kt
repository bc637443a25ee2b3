package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The flow of what the suspend lambda [block] emits to its collector (flow {}). */
class BlockFlow<T>(private val block: Function2<in FlowCollector<T>, in Continuation<Unit>, out Any?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        suspendCoroutineUninterceptedOrReturn<Unit> { block.invoke(collector, it) }
}
