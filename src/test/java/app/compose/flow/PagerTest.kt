/*
 * Runs PageFetcher over a PagingSource of the numbers 0 to 99 and checks the generations it emits.
 * The first page loads at the initial key, hints near either end trigger append and prepend, and a
 * refresh restarts near the item last read. A failed append shows an error that retry clears, a
 * refresh during a stuck load cancels that load, and a remote mediator's states reach the page
 * events. Generations and their events are collected into unbounded channels, so the test reads
 * them in order without losing any.
 */
package app.compose.flow

import androidx.paging.PagingSource
import androidx.paging.PagingState as RealPagingState
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The copy's pager (PageFetcher and its generations): pages load as hints arrive. */
class PagerTest {
    /** The numbers 0 to 99, ten a page, keyed by the first; [gate] holds back each load until it completes. */
    class Numbers(private val failAppends: Int = 0, private val gate: CompletableDeferred<Unit>? = null) :
        PagingSource<Any, Any>() {
        /**
         * The number of appends still to fail. It counts down with each append checked.
         */
        var failures = failAppends
        /**
         * Completed by the first load, so a test can wait until a load has begun.
         */
        val started = CompletableDeferred<Unit>()
        val cancelled = CompletableDeferred<Unit>()

        override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> {
            started.complete(Unit)
            try {
                // With a gate, the load suspends here. If the generation is cancelled, the
                // cancellation is recorded and then rethrown, so the load still ends.
                gate?.await()
            } catch (e: kotlinx.coroutines.CancellationException) {
                cancelled.complete(Unit)
                throw e
            }
            // failures-- compares before it decrements, so failAppends = 1 makes exactly the first
            // append fail.
            if (params is LoadParams.Append && failures-- > 0) return LoadResult.Error(IOException("offline"))
            val key = params.key as Int
            // Key 50 gives 50..59, with 40 as the previous key and 60 as the next. Key 0 has no
            // previous page and key 90 no next one.
            return LoadResult.Page((key until key + 10).toList(), if (key == 0) null else key - 10, if (key == 90) null else key + 10)
        }

        /**
         * The refresh key is the item nearest the anchor, rounded down to a multiple of ten; item
         * 65, for example, gives key 60.
         */
        override fun getRefreshKey(state: RealPagingState<Any, Any>): Any? =
            state.anchorPosition?.let { (state.closestItemToPosition(it) as Int) / 10 * 10 }
    }

    /**
     * prefetchDistance 2 makes a hint within two items of an end load the next page at that end.
     */
    private val config = PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 10)

    private fun CoroutineScope.generations(fetcher: PageFetcher) = Channel<PagingInput>(Channel.UNLIMITED).also {
        launch { fetcher.flow.collect { data -> it.send(data as PagingInput) } }
    }

    private fun CoroutineScope.events(data: PagingInput) = Channel<PageData>(Channel.UNLIMITED).also {
        launch { data.flow.collect { event -> it.send(event as PageData) } }
    }

    /**
     * Skips events until the next Insert, and fails after five seconds.
     */
    private suspend fun Channel<PageData>.nextInsert(): Insert = withTimeout(5000) {
        var event = receive()
        while (event !is Insert) event = receive()
        event
    }

    /**
     * Skips events until the next LoadStateUpdate, and returns its source states.
     */
    private suspend fun Channel<PageData>.nextStates(): LoadStates = withTimeout(5000) {
        var event = receive()
        while (event !is LoadStateUpdate) event = receive()
        event.source
    }

    @Test
    fun `the first page loads, reads near either end append and prepend, and a refresh starts where the reader is`() = runBlocking {
        val scope = CoroutineScope(coroutineContext + kotlinx.coroutines.Job())
        // The initial key is 50, so the first refresh loads 50..59.
        val generations = scope.generations(PageFetcher({ Numbers() }, 50, config))
        val data = generations.receive()
        val events = scope.events(data)

        val first = events.nextInsert()
        assertEquals(LoadType.REFRESH to (50..59).toList(), first.loadType to first.pages.single().data)

        // A hint on the last item of the only page asks for the next page, 60..69, which arrives
        // at page offset 1.
        data.receiver.accessHint(AccessHint(0, 9, 9, 0, 0, 0))
        val next = events.nextInsert()
        assertEquals(Triple(LoadType.APPEND, 1, (60..69).toList()), Triple(next.loadType, next.pages.single().originalPageOffset, next.pages.single().data))

        // A hint on the first item, with 19 items after it, brings the previous page, 40..49, at
        // page offset -1.
        data.receiver.accessHint(AccessHint(0, 0, 0, 19, 0, 1))
        val before = events.nextInsert()
        assertEquals(Triple(LoadType.PREPEND, -1, (40..49).toList()), Triple(before.loadType, before.pages.single().originalPageOffset, before.pages.single().data))

        // A hint on the page at offset 1 (60..69) at index 5 reads item 65, with 25 items before
        // and 4 after. getRefreshKey turns this into key 60.
        data.receiver.accessHint(AccessHint(1, 5, 25, 4, -1, 1))
        data.receiver.refresh()
        assertEquals((60..69).toList(), scope.events(generations.receive()).nextInsert().pages.single().data)
        // Cancelling the scope stops the collecting coroutines, so runBlocking can return.
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }

    @Test
    fun `a failed page shows its error, and a retry loads it`() = runBlocking {
        val scope = CoroutineScope(coroutineContext + kotlinx.coroutines.Job())
        // With failAppends = 1, the first append fails once.
        val data = scope.generations(PageFetcher({ Numbers(failAppends = 1) }, 0, config)).receive()
        val events = scope.events(data)
        events.nextInsert()

        data.receiver.accessHint(AccessHint(0, 9, 9, 0, 0, 0))
        var states = events.nextStates()
        // Other load-state updates can arrive before the error, so the loop waits until append
        // becomes an Error.
        while (states.append !is LoadState.Error) states = events.nextStates()
        assertTrue((states.append as LoadState.Error).error is IOException)

        // retry repeats the failed append, which now gets past the spent failure count and loads
        // 10..19.
        data.receiver.retry()
        assertEquals((10..19).toList(), events.nextInsert().pages.single().data)
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }

    @Test
    fun `a refresh while the first load runs ends that load and starts a new generation`() = runBlocking {
        val scope = CoroutineScope(coroutineContext + kotlinx.coroutines.Job())
        // The first source waits on a gate that is never completed, so its first load hangs until
        // it is cancelled.
        val stuck = Numbers(gate = CompletableDeferred())
        val sources = mutableListOf(stuck, Numbers())
        // The factory hands out the stuck source first and then an ordinary one.
        val generations = scope.generations(PageFetcher({ sources.removeAt(0) }, 0, config))
        val old = generations.receive()
        scope.events(old)
        // Waits until the hanging load has begun, so the refresh is sure to hit a load that is
        // running.
        withTimeout(5000) { stuck.started.await() }

        old.receiver.refresh()
        val new = generations.receive()
        // The old generation's load sees the cancellation.
        withTimeout(5000) { stuck.cancelled.await() }
        assertEquals((0..9).toList(), scope.events(new).nextInsert().pages.single().data)
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }

    @Test
    fun `with a remote mediator, the pages' events carry the mediator's load states`() = runBlocking {
        val scope = CoroutineScope(coroutineContext + kotlinx.coroutines.Job())
        // A mediator that reports the end of pagination on every load.
        val endOfPagination = object : RemoteMediator() {
            override suspend fun load(loadType: LoadType, state: PagingState): OperationResult = BooleanResult(true)
        }
        val events = scope.events(scope.generations(PageFetcher({ Numbers() }, 0, config, endOfPagination)).receive())
        // The expected mediator states: IdleState(false) for refresh, and IdleState(true) for
        // prepend and for append.
        val done = LoadStates(IdleState(false), IdleState(true), IdleState(true))
        withTimeout(5000) {
            while (true) {
                // Mediator states come on an Insert as mediatorLoadStates and on a LoadStateUpdate
                // as mediator. Other events give null and are skipped.
                val mediator = when (val event = events.receive()) {
                    is Insert -> event.mediatorLoadStates
                    is LoadStateUpdate -> event.mediator
                    else -> null
                }
                // The loop ends on the first event carrying those states. withTimeout fails the
                // test if no such event comes.
                if (mediator == done) break
            }
        }
        scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()
    }
}
