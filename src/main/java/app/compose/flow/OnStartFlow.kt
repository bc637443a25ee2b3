package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream], after the suspend lambda [action] has run with the collector (onStart). */
class OnStartFlow<T>(
    private val action: Function2<in FlowCollector<T>, in Continuation<Unit>, out Any?>,
    private val upstream: Flow<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { action.invoke(collector, it) }
        upstream.collect(collector)
    }
}
