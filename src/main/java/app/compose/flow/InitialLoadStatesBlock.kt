/*
 * A suspend lambda that takes a collector, locks the mutex of the snapshot's StateHolder, copies
 * the current load states while holding it, releases it, and emits one LoadStateUpdate. `create`
 * builds a new instance per run, and `invoke` calls `create` and runs step 0. The fields `mutex`
 * and `collector`, with `holder` now holding the state holder, keep what step 1 needs if `lock`
 * suspends, and all three are cleared before the emit.
 */
package app.compose.flow

import kotlin.coroutines.Continuation
import checks.Checks
import coroutines.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/**
 * The start of a snapshot's events: reads the current load states under the state holder's lock
 * and emits them as a single `LoadStateUpdate`.
 */
@Suppress("UNCHECKED_CAST")
class InitialLoadStatesBlock(
    @JvmField val snapshot: PageFetcherSnapshot,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var mutex: Mutex? = null
    @JvmField var collector: FlowCollector<Any?>? = null
    @JvmField var label = 0

    // Holds the collector until the coroutine starts, then the state holder while the lock is held.
    @JvmField var holder: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        val collector: FlowCollector<Any?>
        val mutex: Mutex
        val holder: StateHolder
        when (label) {
            0 -> {
                Checks.throwOnFailure(o)
                collector = this.holder as FlowCollector<Any?>
                holder = snapshot.stateHolder
                mutex = holder.lock
                this.holder = holder
                this.mutex = mutex
                this.collector = collector
                label = 1
                // `label` becomes 1 before locking, so if the lock is not free, the resume lands
                // in step 1 with the saved collector, mutex and holder.
                if (mutex.lock(null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }

            1 -> {
                collector = this.collector!!
                mutex = this.mutex!!
                holder = this.holder as StateHolder
                Checks.throwOnFailure(o)
            }

            2 -> {
                Checks.throwOnFailure(o)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val loadStates: LoadStates
        try {
            loadStates = holder.state.loadStates.snapshot()
        } finally {
            mutex.unlock(null)
        }
        val update = LoadStateUpdate(loadStates, null)
        // References are dropped and step 2 entered before emitting, so a resume after a suspended
        // emit only returns `Unit`.
        this.holder = null
        this.mutex = null
        this.collector = null
        this.label = 2
        return if (collector.emit(update, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
    }

    override fun create(
        g0: Any?,
        continuation: Continuation<*>,
    ): Continuation<Unit> = InitialLoadStatesBlock(
        snapshot, continuation as Continuation<Any?>,
    ).also {
        // Until `invokeSuspend` runs, `holder` carries the collector, and step 0 reads it from there.
        it.holder = g0
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1 as FlowCollector<Any?>, p2 as Continuation<*>) as InitialLoadStatesBlock).invokeSuspend(Unit)
}
