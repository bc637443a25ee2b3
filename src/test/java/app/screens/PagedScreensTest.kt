package app.screens

import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import com.keylesspalace.tusky.StatusListActivity
import com.keylesspalace.tusky.components.search.SearchActivity
import feed.FeedFragment
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import search.SearchFragment
import standin.ServerStandIn
import timeline.TimelineFragment
import viewdata.StatusViewData

/** The paged screens' load states, scroll on insert and status changes, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PagedScreensTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()

    private inline fun <reified F : Fragment> FragmentActivity.fragment() =
        awaitValue({ supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }) { it != null }!!

    /**
     * Opens the status list screen and waits for its TimelineFragment.
     */
    private fun timeline() = Robolectric.buildActivity(StatusListActivity::class.java).setup().get().fragment<TimelineFragment>()

    /**
     * peek() returns an item without counting as an access, so reading all rows does not trigger
     * more page loads.
     */
    private fun statuses(fragment: TimelineFragment) = (0 until fragment.adapter.itemCount).map { fragment.adapter.peek(it) as StatusViewData }

    @Test
    fun aSearchWithoutMatchesShowsNoResultsAndAnEmptyFeed() {
        // The query is passed the same way a system search would pass it.
        val intent = Intent(context, SearchActivity::class.java).putExtra(SearchManager.QUERY, "nothing like this")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val search = activity.fragment<SearchFragment>()
        // The search fragment shows its no-results text only after the query's result comes back
        // empty.
        awaitValue({ search.binding.searchNoResultsText.visibility }) { it == View.VISIBLE }
        assertEquals("nothing like this", search.lastQuery)
        // Page 3 of the search pager holds the feed.
        activity.requireViewById<ViewPager2>(R.id.pages).currentItem = 3
        val feed = activity.fragment<FeedFragment>()
        // Waits until the feed's status view is shown, and reads its second child as the message.
        val message = awaitValue({ feed.binding.statusView.takeIf { it.isShown }?.getChildAt(1) as TextView? }) { it != null }!!
        assertEquals(context.getString(R.string.message_empty), message.text.toString())
    }

    @Test
    fun aFailedTimelineLoadRaisesASnackbarWhoseRetryLoadsIt() {
        var down = true
        server.route("GET", "/api/v1/timelines/home") {
            if (down) throw ServerStandIn.Refusal(500, "Down")
            // Only a request without max_id and min_id gets the first status. Every other request
            // gets an empty page, so one row is the most the list can hold.
            if (it.param("max_id") == null && it.param("min_id") == null) listOf(server.state.statuses.values.first()) else emptyList()
        }
        val fragment = timeline()
        val snackbar = awaitValue({ fragment.snackbar }) { it != null }!!
        assertEquals(context.getString(R.string.failed_fetch_posts),
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())
        down = false
        // down is already false, so the retry reaches the working route and loads the one row.
        snackbar.view.findViewById<Button>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        awaitValue({ fragment.adapter.itemCount }) { it == 1 }
        // Once the retry succeeds, the snackbar is neither shown nor queued.
        awaitValue({ fragment.snackbar!!.isShownOrQueued }) { !it }
    }

    @Test
    fun readOldestFirstTheTimelineReopensAtTheStatusReadLast() {
        val read = server.state.statuses.keys.elementAt(4)
        // Stores a read position as though an earlier session had saved it, before the screen
        // opens.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("readingOrder", "OLDEST_FIRST")
            .putString("readStatusId", read).putInt("readPosition", 20).apply()
        val fragment = timeline()
        val layout = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
        awaitValue({ layout.findLastVisibleItemPosition() }) { it >= 25 }
        // Of the 30 statuses, the one at key index 4 sits at adapter row 25. The list has to
        // scroll that far for it to be visible.
        assertEquals(read, (fragment.adapter.peek(25) as StatusViewData).id)
        // Once the list has landed on the saved status, the fragment holds no pending position.
        assertNull(fragment.pendingPosition)
    }

    @Test
    fun aBookmarkShowsOnTheStatusAndAMutedStatusIsLeftOut() {
        // The last key is the newest status and so becomes the first row. The key before it is
        // marked muted on the server before the screen opens.
        val (muted, marked) = server.state.statuses.keys.toList().takeLast(2)
        server.state.statuses[muted]!!["muted"] = true
        val fragment = timeline()
        // 29 of the 30 statuses show, since the muted one is left out.
        awaitValue({ statuses(fragment).size }) { it == 29 }
        // Bookmarks through the view model directly, with no tap.
        fragment.viewModel.bookmark(marked, true)
        awaitValue({ statuses(fragment).first().status.bookmarked }) { it }
        assertEquals(true, server.state.statuses[marked]!!["bookmarked"])
        assertEquals(false, statuses(fragment).any { it.id == muted })
    }
}
