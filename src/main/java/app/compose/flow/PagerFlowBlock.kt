/*
 * A suspend lambda run for each ChannelScope. It builds the pager pipeline and collects it into
 * that scope. The pipeline starts from the pager's refresh events, preceded by a start signal.
 * GenerationProducer scans these into generations, MappedFlow maps the result, and it then passes
 * through a LatestTransformProducer that applies GenerationTransform. Every emission goes to a
 * ChannelForwarder for the scope. `create` stores the scope in `channelScope`, and `invoke`
 * creates an instance and runs step 0.
 */
package app.compose.flow

import kotlin.coroutines.Continuation
import checks.Checks
import coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow

/**
 * The body of a pager's flow: for each `ChannelScope`, builds the generation flow from refresh
 * events and forwards every emission into that scope's channel.
 */
@Suppress("UNCHECKED_CAST")
class PagerFlowBlock(
    @JvmField val remoteMediator: RemoteMediator?,
    @JvmField val pager: PageFetcher,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var channelScope: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        when (label) {
            0 -> {
                Checks.throwOnFailure(o)
                val channelScope = channelScope as ChannelScope
                val remoteMediator = remoteMediator
                // With no `remoteMediator`, the accessor is null, so `GenerationTransform` falls
                // back to each snapshot's own event flow.
                val accessor = if (remoteMediator == null) null else RemoteMediatorAccessorImpl(channelScope, remoteMediator)
                // The same accessor, possibly null, is given to the start signal, the generation
                // producer and GenerationTransform, so all three use one
                // RemoteMediatorAccessorImpl per scope.
                val refreshFlow = pager.refreshEvents.flow as Flow<Any?>
                val startProducer = StartSignalProducer(accessor, null)
                val withStart = OnStartFlow(startProducer, refreshFlow)
                val generationProducer = GenerationProducer(pager, accessor, null)
                val scanProducer = ScanFlowProducer(null, withStart, generationProducer, null)
                val scanned = BlockFlow(scanProducer)
                val mapped = MappedFlow(scanned, 5)
                val latestProducer = GenerationTransform(pager, accessor, null)
                val flow = simpleChannelFlow(LatestTransformProducer(mapped, latestProducer, null))
                // Collecting into this forwarder sends each PagingInput-derived emission into the
                // scope's channel.
                val forwarder = ChannelForwarder(channelScope)
                // `label` becomes 1 before collecting, so a resume after a suspended collect lands
                // in step 1 and returns `Unit` once the flow completes.
                label = 1
                if (flow.collect(forwarder, this) === COROUTINE_SUSPENDED) {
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

    override fun create(
        e0: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> = PagerFlowBlock(
        remoteMediator,
        pager, continuation as Continuation<Any?>,
    ).also {
        // `channelScope` holds the scope until `invokeSuspend` runs.
        it.channelScope = e0
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as ChannelScope, p2 as Continuation<*>) as PagerFlowBlock).invokeSuspend(Unit)
}
