/*
 * Feeds access hints to a RefreshCallbacks receiver for a single PageFetcherSnapshot and checks
 * which hint the snapshot keeps for prepend and which for append. It also checks that a forced
 * hint replaces the kept one, and that refresh, invalidate and retry reach the fetcher's signal
 * flows.
 */
package app.compose.flow

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pager's hint receiver (RefreshCallbacks) and hint handling (HintHolder, TransformFunction 0). */
class HintHandlingTest {
    @Test
    fun `hints are kept for the end they ask more of, and refreshes and retries are sent`() = runBlocking {
        // The source factory throws, so the test fails if the fetcher ever tries to make a source.
        // The snapshot is built by hand instead.
        val fetcher = PageFetcher({ throw AssertionError() }, null, PagingConfig(10))
        val snapshot = PageFetcherSnapshot(null, PagerTest.Numbers(), PagingConfig(10), fetcher.retrySignal.flow)
        val receiver = RefreshCallbacks(fetcher, snapshot, fetcher.retrySignal)
        // nearEnd sits close to the end of the loaded items, and nearFront close to the start.
        // Each is kept for the end it is nearer to, and the last hint received is remembered as
        // lastAccessHint.
        val nearEnd = AccessHint(0, 8, 8, 1, 0, 0)
        val nearFront = AccessHint(0, 2, 2, 7, 0, 0)

        receiver.accessHint(nearEnd)
        receiver.accessHint(nearFront)
        assertEquals(nearFront, snapshot.hints.hintsFor(LoadType.PREPEND).first())
        assertEquals(nearEnd, snapshot.hints.hintsFor(LoadType.APPEND).first())
        assertEquals(nearFront, snapshot.hints.receiver.lastAccessHint)

        snapshot.hints.forceSetHint(LoadType.APPEND, nearFront)
        assertEquals(nearFront, snapshot.hints.hintsFor(LoadType.APPEND).first())

        // refresh sends true on refreshEvents, while invalidate sends false.
        receiver.refresh()
        assertEquals(true, fetcher.refreshEvents.flow.first())
        fetcher.invalidate()
        assertEquals(false, fetcher.refreshEvents.flow.first())
        receiver.retry()
        assertEquals(Unit, fetcher.retrySignal.flow.first())
    }
}
