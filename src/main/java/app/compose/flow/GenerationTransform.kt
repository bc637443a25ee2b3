package app.compose.flow

import kotlin.coroutines.Continuation

/**
 * For each `Generation`, emits one `PagingInput` that pairs an event flow with a `HintReceiver` bound
 * to the same snapshot and to the source's retry signal.
 */
@Suppress("UNCHECKED_CAST")
class GenerationTransform(
    @JvmField val source: FetchController,
    @JvmField val fallback: StateSource?,
    continuation: Continuation<Any?>?,
) : ba.f_2(3, continuation), fa.q_2<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0
    lateinit var collector: ta.h_2<Any?>
    @JvmField var pair: Any? = null

    override fun g(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = GenerationTransform(
        source, fallback, p3 as Continuation<Any?>,
    ).also {
        it.collector = p1 as ta.h_2<Any?>
        it.pair = p2
    }.p(v9.j_2.a)

    override fun p(o: Any?): Any? {
        val coroutine_SUSPENDED = aa.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                l8.g_2.J0(o)
                val collector = collector
                val pair = pair as Generation
                val snapshot = pair.snapshot
                val job = pair.job
                val fallback = fallback
                // Without a fallback, the snapshot's own event flow is used as is. Otherwise
                // events come from `RemoteEventProducer`, wrapped so they run under the
                // generation's job.
                val eventFlow: ta.g_2<*> = if (fallback == null) {
                    snapshot.eventFlow
                } else {
                    val merger = f.d_2(11)
                    val producer = RemoteEventProducer(fallback, snapshot, merger, null)
                    com.bumptech.glide.e_2.U0(CancelableProducer(job, producer, null))
                }
                val data = PagingInput(eventFlow, RefreshCallbacks(source, pair.snapshot, source.retrySignal))
                // Label 1 means the collector suspended, and the resume only finishes.
                label = 1
                if (collector.b(data, this) === coroutine_SUSPENDED) {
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
}
