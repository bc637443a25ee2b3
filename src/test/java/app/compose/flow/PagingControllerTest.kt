/*
 * Drives a PagingController subclass from a PageFetcher on Robolectric's main looper and checks
 * the ranges it inserts, the items it returns and the load states it reports. show() registers an
 * insertion observer and a load-state listener, then launches collection of the pager's flow into
 * submitData on a main-dispatcher scope that stop() cancels after each test. That collection only
 * advances while the main looper is idled, so until() idles the looper and polls before each
 * assertion that depends on a load.
 */
package app.compose.flow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paged adapter (PagingController) showing the copy's pager. */
@RunWith(RobolectricTestRunner::class)
class PagingControllerTest {
    /**
     * Items count as the same and as unchanged only when they are equal, and holders wrap a bare
     * View with no binding, because the tests read items through getItem and peekWithHint rather
     * than through views.
     */
    class Adapter : PagingController(object : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    /**
     * Dispatchers.Main posts to the main looper, so launched work runs only when until() idles
     * that looper.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val adapter = Adapter()
    /**
     * Every CombinedLoadStates the adapter reports, in arrival order; the refresh test counts the
     * Loading entries in it.
     */
    private val states = mutableListOf<CombinedLoadStates>()
    /**
     * Each insertion as (start, count), so the first page of ten appears as 0 to 10.
     */
    private val inserted = mutableListOf<Pair<Int, Int>>()

    /**
     * The observer and the listener are registered before the collection starts, so the first
     * page's insertion and its load states are recorded.
     */
    private fun show(source: () -> androidx.paging.PagingSource<Any, Any>) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        adapter.addLoadStateListener { states += it as CombinedLoadStates }
        // Page size and initial load size 10 make the first page positions 0 to 9. A read at 9,
        // the last loaded position, lies within the prefetch distance of 2 and asks for the next
        // ten. Without placeholders, itemCount grows only by loaded items.
        val pager = PageFetcher(source, 0, PagingConfig(10, prefetchDistance = 2, enablePlaceholders = false, initialLoadSize = 10))
        scope.launch {
            // When a refresh emits a new generation, collectLatest cancels the submitData still
            // running for the old one.
            pager.flow.collectLatest { data -> adapter.submitData(data as PagingInput) }
        }
    }

    /**
     * Makes up to 500 rounds of idling the main looper and checking the condition, sleeping 5 ms
     * between rounds so work on other threads can post back. It throws an AssertionError once the
     * rounds run out.
     */
    private fun until(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("not reached")
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun `shows the pages, peeks without loading, loads on a read near the end, refreshes and reports load states`() {
        show { PagerTest.Numbers() }
        until { adapter.itemCount == 10 }
        assertEquals(listOf(0 to 10), inserted)
        assertEquals(3, adapter.getItem(3))
        assertEquals(IdleState(false), states.last().refresh)
        // The first insertion lets the list restore its state.
        assertEquals(1, adapter.restorationPolicy)

        // The returned value is the item already loaded at 9. The hint at the page's last position
        // starts the append that the next wait expects.
        assertEquals(9, adapter.peekWithHint(9))
        until { adapter.itemCount == 20 }
        assertEquals(19, adapter.getItem(19))

        adapter.refresh()
        // Two Loading refresh states come from the initial load and this refresh, and an idle last
        // state means the refresh has finished.
        until { states.count { it.refresh == LoadState.Loading } == 2 && states.last().refresh is IdleState }
        // The refreshed first page hints the item read last again, which loads the page after it once more.
        until { inserted.size == 3 }
        // The refresh adds no second insertion at 0, because its items equal those already shown.
        // Only the page after it is inserted again at position 10.
        assertEquals(listOf(0 to 10, 10 to 10, 10 to 10), inserted)
    }

    @Test
    fun `a failed page shows as an error, and a retry loads it`() {
        // The first page loads normally and the first append fails.
        show { PagerTest.Numbers(failAppends = 1) }
        until { adapter.itemCount == 10 }
        adapter.peekWithHint(9)
        until { states.last().append is LoadState.Error }
        // retry repeats the failed append, so reaching 20 items shows that the second page
        // arrived.
        adapter.retry()
        until { adapter.itemCount == 20 }
        assertTrue(states.last().append is IdleState)
    }
}
