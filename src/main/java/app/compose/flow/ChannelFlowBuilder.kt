package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The flow of what the suspend lambda [block] sends from its producer scope (channelFlow), on
 * [context], through a buffer of [capacity] that does [onBufferOverflow] when full.
 */
class ChannelFlowBuilder<T>(
    block: Function2<in ProducerScope<T>, in Continuation<Unit>, out Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<T> {
    private val flow = channelFlow<T> { suspendCoroutineUninterceptedOrReturn<Unit> { block.invoke(this, it) } }
        .buffer(capacity, onBufferOverflow)
        .flowOn(context)

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
