package app.compose.flow

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import paging.LoadEntry
import paging.LoadStatesBuilder

/** A remote mediator's state under its lock, and the flow of its load states (AccessorStateHolder). */
class AccessorStateHolder {
    private val lock = ReentrantLock()
    private val state = LoadStatesBuilder()
    @JvmField val flow = MutableStateFlow(state.build())

    /** Runs [block] on the state; the flow then gets the load states it leaves. */
    fun use(block: (Any?) -> Any?): Any? {
        val (result, loadStates) = lock.withLock { block(state) to state.build() }
        flow.value = loadStates
        return result
    }
}

/** What a pager asks of its remote mediator. */
interface RemoteMediatorAccessor

/**
 * Runs a remote mediator's loads for a pager, one at a time, in [scope], and keeps their load
 * states.
 */
class RemoteMediatorAccessorImpl(private val scope: CoroutineScope, @JvmField val remoteMediator: RemoteMediator) : RemoteMediatorAccessor {
    @JvmField val holder = AccessorStateHolder()
    val accessorState get() = holder
    private val isolationRunner = PriorityRunner()

    /** Asks the mediator how to start; a remote refresh first holds back prepends and appends. */
    suspend fun initialize(): InitialRefreshMode = remoteMediator.initialize().also {
        if (it == InitialRefreshMode.LAUNCH_INITIAL_REFRESH) holder.use(lambdas.MapperLambda.SET_APPEND_PREPEND)
    }

    /** Queues a load of [loadType] from [pagingState]; a refresh is launched at once. */
    fun requestLoad(loadType: LoadType, pagingState: PagingState): Job? {
        holder.use { (it as LoadStatesBuilder).entries.add(LoadEntry(loadType, pagingState)) }
        return if (loadType == LoadType.REFRESH) launchRefresh() else null
    }

    /** Runs the pending refresh in isolation; [Ref.BooleanRef.element] tells whether a prepend or append waits after it. */
    private fun launchRefresh() = scope.launch {
        val boundaryPending = Ref.BooleanRef()
        val block: suspend () -> Unit = { RefreshStateTask(this@RemoteMediatorAccessorImpl, boundaryPending).run() }
        suspendCoroutineUninterceptedOrReturn<Any?> { isolationRunner.run(2, block, it) }
    }
}

/** What a mediator's load result [result] does to its state: kind 0 for a success, 1 for an error. */
class MediatorResultMapper(private val result: OperationResult, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val builder = state as LoadStatesBuilder
        builder.clear(LoadType.REFRESH)
        if (kind == 0) {
            val end = (result as BooleanResult).value
            for (type in LoadType.values()) {
                if (end || type != LoadType.REFRESH) builder.set(type, if (end) 2 else 1)
            }
            if (end) builder.entries.clear()
            builder.setError(LoadType.PREPEND, null)
            builder.setError(LoadType.APPEND, null)
        } else {
            builder.setError(LoadType.REFRESH, LoadState.Error((result as ErrorResult).cause))
        }
        return builder.entries.any { it.type != LoadType.REFRESH }
    }
}
