package app.compose.flow

import kotlin.coroutines.Continuation

/**
 * Reads the current load states under the state holder's lock and emits them as a single
 * `LoadStateUpdate`.
 */
@Suppress("UNCHECKED_CAST")
class ClearCacheCoroutine(
    @JvmField val thisRef: PagingCoordinator,
    continuation: Continuation<Any?>?,
) : ba.f_2(2, continuation), fa.p_2<Any?, Any?, Any?> {
    @JvmField var mutex: ya.g_2? = null
    @JvmField var collector: ta.h_2<Any?>? = null
    @JvmField var label = 0

    // Holds the collector until the coroutine starts, then the state holder while the lock is held.
    @JvmField var holder: Any? = null

    override fun p(o: Any?): Any? {
        val coroutine_SUSPENDED = aa.a_2.COROUTINE_SUSPENDED
        val collector: ta.h_2<Any?>
        val mutex: ya.g_2
        val holder: StateHolder
        when (label) {
            0 -> {
                l8.g_2.J0(o)
                collector = this.holder as ta.h_2<Any?>
                holder = thisRef.stateHolder
                mutex = holder.lock
                // `holder`, `mutex` and `collector` are stored in fields because acquiring the
                // lock can suspend, and locals do not survive that.
                this.holder = holder
                this.mutex = mutex
                this.collector = collector
                label = 1
                if (mutex.a(this) === coroutine_SUSPENDED) return coroutine_SUSPENDED
            }

            1 -> {
                collector = this.collector!!
                mutex = this.mutex!!
                holder = this.holder as StateHolder
                l8.g_2.J0(o)
            }

            2 -> {
                l8.g_2.J0(o)
                return v9.j_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val loadStates: LoadStates
        // The unlock sits in `finally` so a throwing snapshot never leaves the lock held. Emission
        // happens only after unlocking, so a slow collector does not block other lock users.
        try {
            loadStates = holder.state.loadStates.snapshot()
        } finally {
            mutex.b(null)
        }
        val update = LoadStateUpdate(loadStates, null)
        // References are dropped before emitting, and label 2 makes a resume after the collector
        // suspends just finish.
        this.holder = null
        this.mutex = null
        this.collector = null
        this.label = 2
        return if (collector.b(update, this) === coroutine_SUSPENDED) coroutine_SUSPENDED else v9.j_2.a
    }

    override fun a(
        g0: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> = ClearCacheCoroutine(
        thisRef, continuation as Continuation<Any?>,
    ).also {
        // Until `p` runs, `holder` carries the collector, and step 0 reads it from there.
        it.holder = g0
    }

    override fun i(
        p1: Any?,
        p2: Any?,
    ): Any? = (a(p1 as ta.h_2<Any?>, p2 as Continuation<*>) as ClearCacheCoroutine).p(v9.j_2.a)
}
