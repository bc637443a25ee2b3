package app.compose.flow

import kotlin.coroutines.Continuation
import checks.Checks
import coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For each `Generation`, emits one `PagingInput` that pairs an event flow with a `HintReceiver` bound
 * to the same snapshot and to the pager's retry signal.
 */
@Suppress("UNCHECKED_CAST")
class GenerationTransform(
    @JvmField val pager: PageFetcher,
    @JvmField val accessor: RemoteMediatorAccessor?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    lateinit var collector: FlowCollector<Any?>
    @JvmField var generation: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = GenerationTransform(
        pager, accessor, p3 as Continuation<Any?>,
    ).also {
        it.collector = p1 as FlowCollector<Any?>
        it.generation = p2
    }.invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            0 -> {
                Checks.throwOnFailure(o)
                val collector = collector
                val generation = generation as Generation
                val snapshot = generation.snapshot
                val job = generation.job
                val accessor = accessor
                // Without an accessor, the snapshot's own event flow is used as is. Otherwise
                // events come from `RemoteEventProducer`, wrapped so they run under the
                // generation's job.
                val eventFlow: Flow<*> = if (accessor == null) {
                    snapshot.eventFlow
                } else {
                    val merger = InjectRemoteEventsTransform()
                    val producer = RemoteEventProducer(accessor, snapshot, merger, null)
                    simpleChannelFlow(CancelableProducer(job, producer, null))
                }
                val data = PagingInput(eventFlow, RefreshCallbacks(pager, generation.snapshot, pager.retrySignal))
                // Label 1 means the collector suspended, and the resume only finishes.
                label = 1
                if (collector.emit(data, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                Checks.throwOnFailure(o)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
