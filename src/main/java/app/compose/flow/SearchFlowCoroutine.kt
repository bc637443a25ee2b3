package app.compose.flow

import kotlin.coroutines.Continuation

/**
 * For each `ChannelScope`, builds the generation flow from refresh events and forwards every
 * emission into that scope's channel.
 */
@Suppress("UNCHECKED_CAST")
class SearchFlowCoroutine(
    @JvmField val source: qa.c0_2?,
    @JvmField val scope: FetchController,
    continuation: Continuation<Any?>?,
) : ba.f_2(2, continuation), fa.p_2<Any?, Any?, Any?> {
    @JvmField var label = 0
    @JvmField var req: Any? = null

    override fun p(o: Any?): Any? {
        val coroutine_SUSPENDED = aa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                l8.g_2.J0(o)
                val request = req as ChannelScope
                val source = source
                // With no `source`, the accessor is null, so `GenerationTransform` falls back to
                // each snapshot's own event flow.
                val accessor = if (source == null) null else StateSourceImpl(request, source)
                val refreshFlow = scope.refreshEvents.flow as ta.g_2<Any?>
                val startProducer = StartSignalProducer(accessor, null)
                // The start signal and the refresh events form the input that `GenerationProducer`
                // scans into generations.
                val withStart = ta.r_2(startProducer, refreshFlow)
                val generationProducer = GenerationProducer(scope, accessor, null)
                val scanProducer = ScanFlowProducer(null, withStart, generationProducer, null)
                val scanned = ta.j_2(scanProducer)
                val mapped = MappedFlow(scanned, 5)
                val latestProducer = GenerationTransform(scope, accessor, null)
                val flow = com.bumptech.glide.e_2.U0(LatestTransformProducer(mapped, latestProducer, null))
                val forwarder = ChannelForwarder(request, 0)
                // Label 1 means collecting suspended, and the resume only finishes.
                label = 1
                if (flow.a(forwarder, this) === coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED
                }
            }

            1 -> {
                l8.g_2.J0(o)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return v9.j_2.a
    }

    override fun a(
        e0: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> = SearchFlowCoroutine(
        source,
        scope, continuation as Continuation<Any?>,
    ).also {
        // `req` carries the `ChannelScope` until `p` runs.
        it.req = e0
    }

    override fun i(
        p1: Any?,
        p2: Any?,
    ): Any? = (a(p1 as ChannelScope, p2 as Continuation<*>) as SearchFlowCoroutine).p(v9.j_2.a)
}
