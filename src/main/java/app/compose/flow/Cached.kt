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

/** Sends each value it is given into [scope] (the paging library's collect(::send) collector); [kind] is R8's. */
class ChannelForwarder(private val scope: SimpleProducerScope<Any?>, @Suppress("unused") private val kind: Int) :
    ta.h_2<Any?> {
    override suspend fun b(value: Any?) = scope.send(value)
}

/**
 * Runs the suspend [transform] for each value of [upstream], emitting into the producer's scope; a
 * new value cancels the run for the one before (the paging library's simpleTransformLatest).
 */
@Suppress("UNUSED_PARAMETER")
class LatestTransformProducer(
    private val upstream: ta.g_2<*>,
    private val transform: fa.q_2<Any?, Any?, Any?, Any?>,
    continuation: Continuation<Any?>?,
) : suspend (SimpleProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: SimpleProducerScope<Any?>) {
        var latest: Job? = null
        upstream.collect { value ->
            latest?.cancelAndJoin()
            latest = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                suspendCoroutineUninterceptedOrReturn<Any?> { transform.g(ChannelForwarder(scope, 0), value, it) }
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
class SharedState(scope: CoroutineScope, upstream: ta.g_2<*>) {
    @JvmField val job = qa.g1_2(scope.coroutineContext[Job])
    private val replay = MutableSharedFlow<Any?>(replay = Int.MAX_VALUE)

    @JvmField
    val events: ta.g_2<Any?> = object : ta.g_2<Any?> {
        override suspend fun a(collector: ta.h_2<Any?>) = replay.collect(collector)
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
fun cachedIn(flow: ta.g_2<*>, scope: CoroutineScope): kotlinx.coroutines.flow.Flow<PagingInput> =
    simpleChannelFlow(LatestTransformProducer(flow, ComposeCoroutine(scope, null, 0), null))
        .runningReduce { previous, next ->
            suspendCoroutineUninterceptedOrReturn { ErrorHandlerCoroutine(0, null).g(previous, next, it) }
        }
        .map { (it as SharedFlowData).asPagingData() }
        .shareIn(scope, SharingStarted.Lazily, 1)
