/*
 * Checks cachedIn on a PageFetcher's flow. Collectors of one generation share a single paging
 * source and its first load, and after a refresh the cached flow moves on to a new generation
 * backed by a new source.
 */
package app.compose.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The copy's caching operator (cachedIn, with ComposeCoroutine 0 and ErrorHandlerCoroutine 0). */
class CachedInTest {
    @Test
    fun `collectors share one load of a generation, and a refresh brings the next`() = runBlocking {
        val scope = CoroutineScope(coroutineContext + Job())
        val config = PagingConfig(pageSize = 10, enablePlaceholders = false, initialLoadSize = 10)
        // Records each source the factory makes, so the number of sources shows how many
        // generations have started.
        val sources = mutableListOf<PagerTest.Numbers>()
        val pager = PageFetcher({ PagerTest.Numbers().also { sources += it } }, 0, config)
        val cached = cachedIn(pager.flow, scope)

        // Reads a generation's first three events and returns the data of its single Insert. The
        // calls to single() fail if there is more than one Insert or more than one page.
        suspend fun firstPage(data: PagingInput) = withTimeout(5000) {
            data.flow.take(3).toList().filterIsInstance<Insert>().single().pages.single().data
        }
        val first = cached.first()
        assertEquals((0..9).toList(), firstPage(first))
        assertEquals((0..9).toList(), firstPage(cached.first()))
        // Two reads of the cached flow led to only one source, so the second collector did not
        // start a new load.
        assertEquals(1, sources.size)

        pager.refresh()
        // Yields until the cached flow gives a generation other than the first, so that the
        // refresh can run in between.
        withTimeout(5000) { while (cached.first() === first) kotlinx.coroutines.yield() }
        assertEquals(2, sources.size)
        assertTrue(first.flow !== cached.first().flow)
        // Cancels the scope given to cachedIn, ending its sharing coroutine so that runBlocking
        // can return.
        scope.coroutineContext[Job]!!.cancel()
    }
}
