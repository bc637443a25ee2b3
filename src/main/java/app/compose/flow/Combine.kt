package app.compose.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Which flow an update of a combination came from: the first values of both, the first flow or the second. */
enum class CombineSource { INITIAL, RECEIVER, OTHER }

/**
 * A producer's scope that sends into a channel and can wait for it to close (the paging library's
 * SimpleProducerScope).
 */
class SimpleProducerScope<T>(scope: CoroutineScope, private val channel: SendChannel<T>) :
    CoroutineScope by scope, SendChannel<T> by channel {

    /** Suspends until the channel closes or the scope is cancelled, then runs [block]. */
    suspend fun awaitClose(block: () -> Any?) {
        try {
            suspendCancellableCoroutine<Unit> { cont -> channel.invokeOnClose { cont.resume(Unit) { _, _, _ -> } } }
        } finally {
            block()
        }
    }
}

typealias ChannelScope = SimpleProducerScope<Any?>

/**
 * The flow of what [block] sends from its producer scope (the paging library's simpleChannelFlow):
 * the producer runs while the flow is collected and ends it when it returns or fails.
 */
fun simpleChannelFlow(block: suspend (SimpleProducerScope<Any?>) -> Unit): Flow<Any?> = object : Flow<Any?> {
    private val flow: Flow<Any?> = flow {
        coroutineScope {
            val channel = Channel<Any?>(Channel.RENDEZVOUS)
            val producer = launch {
                try {
                    block(SimpleProducerScope(this, channel))
                    channel.close()
                } catch (t: Throwable) {
                    channel.close(t)
                }
            }
            for (item in channel) emit(item)
            producer.join()
        }
    }.buffer(Channel.BUFFERED)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/**
 * Combines the values of two flows as each one arrives (the paging library's
 * UnbatchedFlowCombiner): once both have a value, each new value is sent with the other's latest.
 */
class FlowCombiner(private val send: suspend (Any?, Any?, CombineSource) -> Unit) {
    private val initialDispatched = CompletableDeferred<Unit>()
    private val lock = Mutex()
    private val valueReceived = Array(2) { CompletableDeferred<Unit>() }
    private val values = Array<Any?>(2) { Sentinel.sentinel }

    /** Takes [value] from the flow at [index] (onNext). */
    suspend fun accept(value: Any?, index: Int) {
        if (valueReceived[index].isCompleted) {
            // A second value waits until the first combination has been sent.
            initialDispatched.await()
        } else {
            valueReceived[index].complete(Unit)
        }
        lock.withLock {
            val previous = values[index]
            values[index] = value
            if (values.none { it === Sentinel.sentinel }) {
                val updateFrom = when {
                    previous === Sentinel.sentinel -> CombineSource.INITIAL
                    index == 0 -> CombineSource.RECEIVER
                    else -> CombineSource.OTHER
                }
                send(values[0], values[1], updateFrom)
                initialDispatched.complete(Unit)
            }
        }
    }
}

typealias ItemLoader = FlowCombiner

/** Sends each combination through [transform] into [scope]. */
@Suppress("UNUSED_PARAMETER")
class CombineSender(
    private val scope: SimpleProducerScope<Any?>,
    continuation: Continuation<Any?>?,
    private val transform: common.CombineTransform,
) : suspend (Any?, Any?, CombineSource) -> Unit {
    override suspend fun invoke(first: Any?, second: Any?, updateFrom: CombineSource) =
        scope.send(transform(first, second, updateFrom))
}

/**
 * Collects [flow] into [combiner] as its flow number [index]; the last of the flows to end
 * ([remaining] counts them) closes [scope].
 */
class CollectIntoCombiner(
    private val flow: Flow<*>,
    private val remaining: AtomicInteger,
    private val scope: SimpleProducerScope<Any?>,
    private val combiner: FlowCombiner,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        try {
            flow.collect(SwitchingFlowCollector(index, 0, combiner))
        } finally {
            if (remaining.decrementAndGet() == 0) scope.close()
        }
    }
}
