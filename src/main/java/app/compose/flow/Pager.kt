package app.compose.flow

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import coroutines.SuspendLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

/**
 * A suspend lambda whose body is Kotlin suspend code: [p] runs [body] with this lambda as its
 * continuation, and a resume gives the body's result.
 */
abstract class SuspendBody(arity: Int, continuation: Continuation<Any?>?) : SuspendLambda(arity, continuation) {
    @JvmField var label = 0

    abstract suspend fun body(): Any?

    override fun invokeSuspend(o: Any?): Any? = if (label++ == 0) suspend { body() }.startCoroutineUninterceptedOrReturn(this) else o
}

/**
 * A pager of the copy (the paging library's PageFetcher): each refresh or invalidation starts a
 * new generation, with a new paging source from [pagingSourceFactory], and [flow] gives each
 * generation's paged data.
 */
class PageFetcher(
    private val pagingSourceFactory: () -> PagingSource<Any, Any>,
    @JvmField val initialKey: Any?,
    @JvmField val config: PagingConfig,
    remoteMediator: RemoteMediator? = null,
) {
    /** True for a refresh, false for an invalidation. */
    @JvmField val refreshEvents = ConflatedEventBus<Boolean>()
    @JvmField val retrySignal = ConflatedEventBus<Unit>()

    @JvmField val flow: Flow<Any?> = simpleChannelFlow(PagerFlowBlock(remoteMediator, this, null) as suspend (SimpleProducerScope<Any?>) -> Unit)

    fun refresh() = refreshEvents.send(true)

    fun invalidate() = refreshEvents.send(false)

    /** A new paging source, which invalidates the pager when it is invalidated (::invalidate, DispatchingFunction 1). */
    @Suppress("UNCHECKED_CAST")
    fun newPagingSource(): PagingSource<Any, Any> =
        pagingSourceFactory().also { it.registerInvalidatedCallback(DispatchingFunction(1, this) as () -> Unit) }
}

/** Emits, first, whether the pager starts with a remote refresh (the flow's start signal). */
class StartSignalProducer(private val accessor: RemoteMediatorAccessorImpl?, continuation: Continuation<Any?>?) :
    SuspendBody(2, continuation), Function2<Any?, Any?, Any?> {
    private var collector: FlowCollector<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        StartSignalProducer(accessor, p2 as Continuation<Any?>).also { it.collector = p1 as FlowCollector<Any?> }.invokeSuspend(Unit)

    override suspend fun body() = collector!!.emit(accessor?.initialize() == InitialRefreshMode.LAUNCH_INITIAL_REFRESH)
}

/** Emits [initial], then each value of [upstream] folded by [operation] into the one before (simpleScan). */
class ScanFlowProducer(
    private val initial: Any?,
    private val upstream: Flow<*>,
    private val operation: Function3<Any?, Any?, Any?, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendBody(2, continuation), Function2<FlowCollector<Any?>, Any?, Any?> {
    private var collector: FlowCollector<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: FlowCollector<Any?>, p2: Any?): Any? = ScanFlowProducer(initial, upstream, operation, p2 as Continuation<Any?>)
        .also { it.collector = p1 }.invokeSuspend(Unit)

    override suspend fun body() {
        var accumulated = initial
        collector!!.emit(accumulated)
        upstream.collect { value ->
            accumulated = suspendCoroutineUninterceptedOrReturn { operation.invoke(accumulated, value, it) }
            collector!!.emit(accumulated)
        }
    }
}

/**
 * Makes the next generation of [fetcher] from the one before and whether to refresh remotely: a
 * new snapshot on a new paging source, from the key that the source gives for where the
 * presenter stood (the initial key at first); the generation before is closed. A remote refresh
 * is asked of the accessor.
 */
class GenerationProducer(
    private val fetcher: PageFetcher,
    private val accessor: RemoteMediatorAccessorImpl?,
    continuation: Continuation<Any?>?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val previous = p1 as Generation?
        val state = previous?.snapshot?.currentPagingState()?.takeIf { it.pages.isNotEmpty() } ?: previous?.pagingState
        val source = fetcher.newPagingSource()
        val key = if (state == null) fetcher.initialKey else source.getRefreshKey(state.asLibraryState())
        previous?.snapshot?.close()
        previous?.job?.cancel(null)
        if (p2 == true) accessor?.requestLoad(LoadType.REFRESH, state ?: PagingState(listOf<Any>(), null, fetcher.config, 0))
        return Generation(PageFetcherSnapshot(key, source, fetcher.config, fetcher.retrySignal.flow), state, Job())
    }
}

/** The paging library's own PagingState for this one, which its paging sources read. */
@Suppress("UNCHECKED_CAST")
fun PagingState.asLibraryState() = androidx.paging.PagingState(
    pages as List<PagingSource.LoadResult.Page<Any, Any>>, anchorPosition,
    androidx.paging.PagingConfig(config.pageSize, config.prefetchDistance, config.enablePlaceholders, config.initialLoadSize, config.maxSize),
    leadingPlaceholderCount,
)

/** Remote events under [job]: the producer stops when the job ends (cancelableChannelFlow). */
@Suppress("UNUSED_PARAMETER")
class CancelableProducer(
    private val job: Job,
    private val producer: suspend (SimpleProducerScope<Any?>) -> Unit,
    continuation: Continuation<Any?>?,
) : suspend (SimpleProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: SimpleProducerScope<Any?>) {
        job.invokeOnCompletion { scope.close() }
        producer(scope)
    }
}

/** The snapshot's events with the remote mediator's load states put in (injectRemoteEvents). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RemoteEventProducer(
    accessor: RemoteMediatorAccessor,
    snapshot: PageFetcherSnapshot,
    transform: common.CombineTransform,
    continuation: Continuation<Any?>?,
) = CollectFlowJob(accessor, snapshot, transform)

/** The state of a snapshot's loads (PageFetcherSnapshotState): its pages and load states. */
class SnapshotState {
    @JvmField val loadStates = LoadStateCollection()

    /** The generation ids of the prepend end; a new one starts after the front is dropped. */
    @JvmField val events = Channel<Int>(Channel.CONFLATED)
    @JvmField val pages = java.util.concurrent.CopyOnWriteArrayList<PagingSource.LoadResult.Page<Any, Any>>()
    @JvmField var firstPageOffset = 0
}

/** The load states of a snapshot's source, one for each end. */
class LoadStateCollection {
    private val states = arrayOf<LoadState>(IdleState(false), IdleState(false), IdleState(false))

    fun set(loadType: LoadType, state: LoadState) {
        states[loadType.ordinal] = state
    }

    fun get(loadType: LoadType) = states[loadType.ordinal]

    fun snapshot() = LoadStates(states[0], states[1], states[2])
}

/** A snapshot's state under its lock (PageFetcherSnapshotState.Holder); lock and mutex are one. */
class StateHolder {
    @JvmField val lock: Mutex = Mutex()
    val mutex get() = lock
    @JvmField val state = SnapshotState()

    suspend fun <T> withLock(block: (SnapshotState) -> T): T {
        lock.lock()
        try {
            return block(state)
        } finally {
            lock.unlock(null)
        }
    }
}

/**
 * One generation of a pager (the paging library's PageFetcherSnapshot): it loads the first page
 * from [initialKey], then a page at an end whenever a hint asks for it, and retries a failed load
 * when [retryFlow] says so; [eventFlow] gives its load states and pages.
 */
class PageFetcherSnapshot(
    private val initialKey: Any?,
    @JvmField val pagingSource: PagingSource<Any, Any>,
    private val config: PagingConfig,
    private val retryFlow: Flow<Unit>,
) {
    @JvmField val hints = HintHandler()
    @JvmField val stateHolder = StateHolder()
    private val pageEvents = Channel<PageData>(Channel.UNLIMITED)
    private val job = Job()

    @JvmField
    val eventFlow: Flow<Any?> = OnStartFlow(InitialLoadStatesBlock(this, null), simpleChannelFlow { scope ->
        if (!job.isActive) return@simpleChannelFlow
        val loads = scope.launch {
            launch { retryFlow.collect(StateCollector(this@PageFetcherSnapshot)) }
            doInitialLoad()
            launch { CollectPagesTask(this@PageFetcherSnapshot, LoadType.APPEND).run() }
            launch { PrependPagesTask(this@PageFetcherSnapshot).run() }
        }
        job.invokeOnCompletion {
            loads.cancel()
            pageEvents.close()
        }
        for (event in pageEvents) scope.send(event)
    })

    val events get() = eventFlow

    /** Ends this generation: its loads stop and its events end. */
    fun close() = job.cancel(null)

    /** The pages loaded so far and the position of the item last read among them. */
    fun currentPagingState(): PagingState {
        val state = stateHolder.state
        val hint = hints.receiver.lastAccessHint
        val anchor = hint?.let {
            state.pages.take(it.pageOffset - state.firstPageOffset).sumOf { page -> page.data.size } + it.indexInPage
        }
        return PagingState(state.pages.toList(), anchor, config, 0)
    }

    /** Loads, for [loadType], as each generation of the hints in [generationIds] asks (collectAsGenerationalViewportHints). */
    suspend fun collectHints(generationIds: Flow<*>, loadType: LoadType) {
        generationIds.collect { generationId ->
            hints.hintsFor(loadType).collect { doLoad(loadType, GenerationalViewportHint(generationId as Int, it)) }
        }
    }

    private suspend fun doInitialLoad() {
        update(LoadType.REFRESH, LoadState.Loading)
        val params = PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders)
        when (val result = pagingSource.load(params)) {
            is PagingSource.LoadResult.Page -> {
                val states = stateHolder.withLock { state ->
                    state.pages.add(result)
                    state.loadStates.set(LoadType.REFRESH, IdleState(false))
                    state.loadStates.set(LoadType.PREPEND, IdleState(result.prevKey == null))
                    state.loadStates.set(LoadType.APPEND, IdleState(result.nextKey == null))
                    state.events.trySend(0)
                    state.loadStates.snapshot()
                }
                val before = if (config.enablePlaceholders) maxOf(result.itemsBefore, 0) else 0
                val after = if (config.enablePlaceholders) maxOf(result.itemsAfter, 0) else 0
                pageEvents.trySend(Insert(LoadType.REFRESH, listOf(TransformablePage(0, result.data)), before, after, states))
            }

            is PagingSource.LoadResult.Error -> update(LoadType.REFRESH, LoadState.Error(result.throwable))
            is PagingSource.LoadResult.Invalid -> pagingSource.invalidate()
        }
    }

    /** Loads the page at the end [loadType] fills if [hint] is within the prefetch distance of it. */
    suspend fun doLoad(loadType: LoadType, hint: GenerationalViewportHint) {
        val key = stateHolder.withLock { state ->
            val page = if (loadType == LoadType.APPEND) state.pages.lastOrNull() else state.pages.firstOrNull()
            val current = state.loadStates.get(loadType)
            if (page == null || current !is LoadState.NotLoading || current.endOfPaginationReached) null
            else if (loadType == LoadType.APPEND) page.nextKey else page.prevKey
        } ?: return
        val beyond = if (loadType == LoadType.APPEND) hint.hint.presentedItemsAfter else hint.hint.presentedItemsBefore
        if (beyond > config.prefetchDistance) return
        update(loadType, LoadState.Loading)
        val params = if (loadType == LoadType.APPEND) {
            PagingSource.LoadParams.Append(key, config.pageSize, config.enablePlaceholders)
        } else {
            PagingSource.LoadParams.Prepend(key, config.pageSize, config.enablePlaceholders)
        }
        when (val result = pagingSource.load(params)) {
            is PagingSource.LoadResult.Page -> {
                val (offset, states) = stateHolder.withLock { state ->
                    val offset = if (loadType == LoadType.APPEND) {
                        state.firstPageOffset + state.pages.size
                    } else {
                        --state.firstPageOffset
                    }
                    if (loadType == LoadType.APPEND) state.pages.add(result) else state.pages.add(0, result)
                    val end = if (loadType == LoadType.APPEND) result.nextKey == null else result.prevKey == null
                    state.loadStates.set(loadType, IdleState(end))
                    offset to state.loadStates.snapshot()
                }
                val placeholders = if (!config.enablePlaceholders) 0
                else maxOf(if (loadType == LoadType.APPEND) result.itemsAfter else result.itemsBefore, 0)
                pageEvents.trySend(
                    Insert(
                        loadType, listOf(TransformablePage(offset, result.data)),
                        if (loadType == LoadType.PREPEND) placeholders else 0,
                        if (loadType == LoadType.APPEND) placeholders else 0, states,
                    ),
                )
            }

            is PagingSource.LoadResult.Error -> update(loadType, LoadState.Error(result.throwable))
            is PagingSource.LoadResult.Invalid -> pagingSource.invalidate()
        }
    }

    /** Loads again what failed: the first page, or the page at each end whose load failed. */
    suspend fun retry() {
        val failed = stateHolder.withLock { state ->
            LoadType.values().filter { state.loadStates.get(it) is LoadState.Error }
                .onEach { state.loadStates.set(it, IdleState(false)) }
        }
        if (LoadType.REFRESH in failed) return doInitialLoad()
        val last = hints.receiver.lastAccessHint ?: return
        for (loadType in failed) doLoad(loadType, GenerationalViewportHint(0, last))
    }

    private suspend fun update(loadType: LoadType, loadState: LoadState) {
        val states = stateHolder.withLock { state ->
            state.loadStates.set(loadType, loadState)
            state.loadStates.snapshot()
        }
        pageEvents.trySend(LoadStateUpdate(states, null))
    }
}

/** Maps the hints of [hints] to hints of the snapshot's generation 0. */
class HintFlow(
    private val hints: Flow<ViewportHint>,
    @Suppress("unused") private val pager: PageFetcherSnapshot,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = hints.collect { collector.emit(GenerationalViewportHint(0, it)) }
}

/** Loads at the end that the hint asks for (the collect action of the append hints). */
class AppendHintCollectAction(private val pager: PageFetcherSnapshot, continuation: Continuation<Any?>?) :
    SuspendBody(2, continuation), Function2<Any?, Any?, Any?> {
    private var hint: GenerationalViewportHint? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        AppendHintCollectAction(pager, p2 as Continuation<Any?>).also { it.hint = p1 as GenerationalViewportHint }.invokeSuspend(Unit)

    override suspend fun body() = pager.doLoad(LoadType.APPEND, hint!!)
}

/** Emits the prepend end's current generation id first (the onStart of its generation ids). */
class InitialLoadFlow(private val state: SnapshotState, continuation: Continuation<Any?>?) :
    SuspendBody(2, continuation), Function2<Any?, Any?, Any?> {
    private var collector: FlowCollector<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        InitialLoadFlow(state, p2 as Continuation<Any?>).also { it.collector = p1 as FlowCollector<Any?> }.invokeSuspend(Unit)

    override suspend fun body() = collector!!.emit(0)
}
