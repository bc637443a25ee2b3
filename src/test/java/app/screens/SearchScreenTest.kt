package app.screens

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import com.keylesspalace.tusky.components.search.SearchActivity
import dto.EventSourceE
import feed.FeedFragment
import kotlinx.coroutines.runBlocking
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import results.ActionResult
import search.SearchPageFragment
import java.util.Locale

/** The search screen's pages (statuses, accounts, hashtags, the feed by date) and a found status's actions, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server

    /** The search screen as the main screen's drawer opens it, with the query typed in its toolbar, showing its page at index. */
    private fun page(query: String, index: Int): Fragment {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Passing true submits the search at once; an empty query leaves the search view
        // untouched, which the empty-query test relies on.
        if (query.isNotEmpty()) activity.binding.toolbar.children.filterIsInstance<SearchView>().single().setQuery(query, true)
        activity.requireViewById<ViewPager2>(R.id.pages).currentItem = index
        return awaitValue({
            // Page index n matches a search page whose mode is n + 1, so the hashtags page at
            // index 2 has mode 3. Index 3 is the exception and matches the date feed fragment. The
            // wait's check is non-null, which the trailing !! relies on.
            activity.supportFragmentManager.fragments.firstOrNull { it is SearchPageFragment && it.mode == index + 1 || it is FeedFragment && index == 3 }
        }) { it != null }!!
    }

    /**
     * Falls back to the feed fragment's list; the cast throws if the page is neither kind.
     */
    private fun list(query: String, index: Int) = page(query, index).let {
        (it as? SearchPageFragment)?.binding?.searchRecyclerView ?: (it as FeedFragment).binding.recyclerView
    }

    /** The last row's text once the list, jumped to its end again and again, holds count rows. */
    private fun lastRowAtTheEnd(list: RecyclerView, count: Int): String {
        // Each poll scrolls to whatever row is currently last, which makes the list ask for its
        // next page. The check needs exactly count rows, so a list that overshoots count never
        // satisfies it.
        awaitValue({ list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount }) { it == count }
        // One more scroll after the last page arrives, so the final row gets a laid-out view
        // holder.
        list.scrollToPosition(count - 1)
        val row = awaitValue({ list.findViewHolderForAdapterPosition(count - 1) }) { it != null }!!.itemView
        // Rows with a statusContent view give its text and rows with a username view give that;
        // any other row must itself be a TextView, or the cast throws.
        return (row.findViewById(R.id.statusContent) ?: row.findViewById(R.id.username) ?: row as TextView).text.toString()
    }

    /**
     * Returns a lookup rather than a view, so each call finds whatever holder sits at position 0
     * now; a row rebound after an action is a different view.
     */
    private fun firstRow(list: RecyclerView): () -> View = { awaitValue({ list.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView }

    private fun firstStatus() = server.state.statuses.keys.last()

    @Test
    fun theStatusesPageShowsTheFoundStatusesToTheirEnd() {
        // Reaching 30 rows with Post 1 last means paging carried on until the server had no more
        // matches.
        assertEquals("Post 1 on #paging", lastRowAtTheEnd(list("post", 0), 30))
    }

    @Test
    fun theAccountsPageShowsTheFoundAccountsToTheirEnd() {
        for (i in 10..75) server.state.addAccount("user$i", "User $i")
        assertEquals("@user75", lastRowAtTheEnd(list("user", 1), 66))
    }

    @Test
    fun theHashtagsPageShowsTheFoundHashtagsToTheirEnd() {
        // One status carrying #topic10 through #topic34, which is 25 distinct tags for the
        // hashtags page.
        server.state.addStatus(server.state.me, (10..34).joinToString(" ") { "#topic$it" }, 2000000000)
        assertEquals("#topic34", lastRowAtTheEnd(list("topic", 2), 25))
    }

    @Test
    fun theFeedPageShowsTheFoundStatusesByDateToTheirEnd() {
        // A locale with other digits: the date that keys the next page is still sent in ASCII digits.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        // The finally sets the default to Locale.US even when the assertion fails, so the Arabic
        // locale cannot leak into later tests.
        try {
            assertEquals("Post 1 on #paging", lastRowAtTheEnd(list("post", 3), 30))
        } finally {
            Locale.setDefault(Locale.US)
        }
    }

    @Test
    fun anEmptyQuerySendsNothingAndShowsNoNoResultsText() {
        val page = page("", 0) as SearchPageFragment
        // Waiting for lastQuery to become empty shows the page has handled the blank query before
        // anything is checked.
        awaitValue({ page.lastQuery }) { it == "" }
        Thread.sleep(200)
        awaitValue({ page.adapter.itemCount }) { it == 0 }
        assertEquals(View.GONE, page.binding.searchNoResultsText.visibility)
        // Any request under /api/v2/search, first page or later, would fail this.
        assertTrue(server.requests.none { it.path!!.startsWith("/api/v2/search") })
    }

    @Test
    fun favouritingAFoundStatusMarksItsRowAndTheServersStatus() {
        val row = firstRow(list("post", 0))
        // Clicking the row's own checkbox goes through the same path a tap does.
        row().requireViewById<CheckBox>(R.id.statusFavourite).performClick()
        awaitValue({ row().requireViewById<CheckBox>(R.id.statusFavourite).isChecked }) { it }
        // The server's copy is checked too, so a row that only flips on screen does not pass.
        awaitValue({ server.state.statuses[firstStatus()]!!["favourited"] }) { it == true }
    }

    @Test
    fun aRefusedFavouriteShowsTheServersStateInItsRow() {
        val page = page("post", 0) as SearchPageFragment
        val box = { firstRow(page.binding.searchRecyclerView)().requireViewById<CheckBox>(R.id.statusFavourite) }
        box()
        // With the status gone, the server has nothing to favourite, so the click below is
        // refused.
        server.state.statuses.remove(firstStatus())
        box().performClick()
        // Passes once neither the view model's item nor the checkbox still shows the favourite, so
        // the row must end up matching the server's unfavourited state.
        awaitValue({ page.viewModel.items[0].event.isFavorite || box().isChecked }) { !it }
    }

    @Test
    fun observingAFoundStatusLoadsItAndLeavesItOnTheServer() {
        val observed = (page("post", 0) as SearchPageFragment).viewModel.observeItemById(firstStatus())
        // Waiting for completion first keeps runBlocking from blocking on a load still running.
        awaitValue({ observed.isCompleted }) { it }
        // The result must be an ActionResult wrapping the event with the same id; either cast
        // throws otherwise.
        assertEquals(firstStatus(), ((runBlocking { observed.await() } as ActionResult).value as EventSourceE).id)
        assertTrue(server.state.statuses.containsKey(firstStatus()))
    }

    @Test
    fun bookmarkingAFoundStatusMarksItsRowAndTheServersStatus() {
        val row = firstRow(list("post", 0))
        row().requireViewById<CheckBox>(R.id.statusBookmark).performClick()
        awaitValue({ row().requireViewById<CheckBox>(R.id.statusBookmark).isChecked }) { it }
        awaitValue({ server.state.statuses[firstStatus()]!!["bookmarked"] }) { it == true }
    }

    @Test
    fun deletingAFoundStatusRemovesItsRowAndTheServersStatus() {
        // Read before the list loads, so this is the id the first row shows before deletion.
        val first = firstStatus()
        val list = list("post", 0)
        val row = firstRow(list)
        row().requireViewById<View>(R.id.statusDelete).performClick()
        // Once deleted, the same position shows the next status, Post 29, which is how the wait
        // knows the row was removed.
        awaitValue({ row().requireViewById<TextView>(R.id.statusContent).text.toString() }) { it == "Post 29 on #paging" }
        assertFalse(server.state.statuses.containsKey(first))
    }

    @Test
    fun mutingAFoundStatusMutesItsAccountOnTheServer() {
        // The account id is read before muting so the mute can be looked up under it.
        val account = server.state.statuses[firstStatus()]!!["account_id"]
        val row = firstRow(list("post", 0))
        row().requireViewById<View>(R.id.statusMute).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(true, awaitValue({ server.state.mutes[account] }) { it != null }!!["muting_notifications"])
    }
}
