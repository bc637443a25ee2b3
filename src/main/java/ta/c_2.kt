package ta

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The flow of what the suspend lambda [block] sends from its producer scope (channelFlow), on
 * [context], through a buffer of [capacity] that does [onBufferOverflow] when full.
 */
class c_2<T>(
    block: fa.p_2<in ProducerScope<T>, in Continuation<Unit>, out Any?>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : g_2<T> {
    private val flow = channelFlow<T> { suspendCoroutineUninterceptedOrReturn<Unit> { block.i(this, it) } }
        .buffer(capacity, onBufferOverflow)
        .flowOn(context)

    override suspend fun a(collector: h_2<T>) = flow.collect(collector)
}
