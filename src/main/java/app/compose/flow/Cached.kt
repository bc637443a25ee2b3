package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Sends each value it is given into [scope] (the paging library's collect(::send) collector). */
class ChannelForwarder(private val scope: SimpleProducerScope<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = scope.send(value)
}

/**
 * Runs the suspend [transform] for each value of [upstream], emitting into the producer's scope; a
 * new value cancels the run for the one before (the paging library's simpleTransformLatest).
 */
@Suppress("UNUSED_PARAMETER")
class LatestTransformProducer(
    private val upstream: Flow<*>,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    continuation: Continuation<Any?>?,
) : suspend (SimpleProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: SimpleProducerScope<Any?>) {
        var latest: Job? = null
        upstream.collect { value ->
            latest?.cancelAndJoin()
            latest = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(ChannelForwarder(scope), value, it) }
            }
        }
    }
}

/**
 * Paged data shared by every presenter that collects it while [scope] lives (the paging library's
 * MulticastedPagingData): its events are collected once and replayed to each collector.
 */
class SharedFlowData(scope: CoroutineScope, private val parent: PagingInput) {
    @JvmField val sharedState = SharedState(scope, parent.flow)

    /** The shared paged data. */
    fun asPagingData() = PagingInput(sharedState.events, parent.receiver)
}

/** The events of [upstream], collected in [scope] under [job] and replayed to each collector. */
class SharedState(scope: CoroutineScope, upstream: Flow<*>) {
    @JvmField val job = Job(scope.coroutineContext[Job])
    private val replay = MutableSharedFlow<Any?>(replay = Int.MAX_VALUE)

    @JvmField
    val events: Flow<Any?> = object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) = replay.collect(collector)
    }

    init {
        scope.launch(job) { upstream.collect { replay.emit(it) } }
    }
}

/**
 * The copy's paged data, kept while [scope] lives and shared by every presenter that collects it
 * (cachedIn): each generation's events are collected once (ComposeCoroutine's kind 0 shares them),
 * the generation before is closed when the next comes (ErrorHandlerCoroutine's kind 0), and the
 * latest is replayed to each new collector.
 */
fun cachedIn(flow: Flow<*>, scope: CoroutineScope): kotlinx.coroutines.flow.Flow<PagingInput> =
    simpleChannelFlow(LatestTransformProducer(flow, ComposeCoroutine(scope, null, 0), null))
        .runningReduce { previous, next ->
            suspendCoroutineUninterceptedOrReturn { ErrorHandlerCoroutine(0, null).invoke(previous, next, it) }
        }
        .map { (it as SharedFlowData).asPagingData() }
        .shareIn(scope, SharingStarted.Lazily, 1)
