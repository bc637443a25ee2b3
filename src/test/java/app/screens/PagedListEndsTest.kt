package app.screens

import account.AccountMediaFragment
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import com.keylesspalace.tusky.StatusListActivity
import com.keylesspalace.tusky.components.account.AccountActivity
import detail.DetailFragment
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timeline.TimelineFragment
import viewdata.StatusViewData

/** The paged screens reach the ends of lists longer than two pages, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PagedListEndsTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val carol = server.state.accounts.values.first { it["acct"] == "carol" }["id"] as String

    /** Adds statuses of the account, newer than all before; their ids. */
    private fun addStatuses(account: String, count: Int) = (1..count).map { server.state.addStatus(account, "Status $it", it.toLong()) }

    /**
     * Waits until the activity holds a fragment of type F, and returns the first one.
     */
    private inline fun <reified F> FragmentActivity.fragment() =
        awaitValue({ supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }) { it != null }!!

    /**
     * Returns the controller rather than the activity, so a test can pause, stop and destroy the
     * screen later.
     */
    private fun timeline() = Robolectric.buildActivity(StatusListActivity::class.java).setup()

    /** Jumps to the last row until the list holds [size] rows; each jump must load more. */
    private fun jumpToTheEnd(list: RecyclerView, size: Int) {
        val adapter = list.adapter!!
        // Waits for the first page before the loop, so that before - 1 is never -1.
        awaitValue({ adapter.itemCount }) { it > 0 }
        while (adapter.itemCount < size) {
            val before = adapter.itemCount
            // Scrolls to the current last row. The wait below then needs the count to grow, so
            // every jump must trigger a load.
            list.scrollToPosition(before - 1)
            awaitValue({ adapter.itemCount }) { it > before }
        }
        // Requires the count to be exactly size. A list that loads past the expected end fails
        // here.
        awaitValue({ adapter.itemCount }) { it == size }
    }

    @Test
    fun jumpingToTheEndRepeatedlyReachesTheLastStatusOfATimelineAndOfAnAccount() {
        // The first key is the oldest status. With 30 already on the server plus 85 and 36, the
        // timeline holds 151 rows, so the oldest one sits at row 150.
        val oldest = server.state.statuses.keys.first()
        addStatuses(carol, 85)
        addStatuses(server.state.me, 36)
        val timeline = timeline().get().fragment<TimelineFragment>()
        jumpToTheEnd(timeline.binding.recyclerView, 151)
        assertEquals(oldest, (timeline.adapter.peek(150) as StatusViewData).id)
        val intent = Intent(context, AccountActivity::class.java).putExtra("id", carol)
        val statuses = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get().fragment<DetailFragment>()
        // Carol's statuses page must reach exactly the 85 added here.
        jumpToTheEnd(statuses.binding.recyclerView, 85)
    }

    @Test
    fun aPullOnTheTimelineRightAfterItLoadedLoadsTheNewerStatuses() {
        val timeline = timeline().get().fragment<TimelineFragment>()
        // The first load is 30 rows. Only after it ends are the 30 newer statuses added.
        awaitValue({ timeline.adapter.itemCount }) { it == 30 }
        val newest = addStatuses(carol, 30).last()
        // The pull's listener, as the layout calls it once its spinner is in place
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(timeline.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // 30 + 30 = 60 rows, with the newest added status at row 0.
        awaitValue({ timeline.adapter.itemCount }) { it == 60 }
        assertEquals(newest, (timeline.adapter.peek(0) as StatusViewData).id)
    }

    @Test
    fun readOldestFirstTheTimelineReopensAtARowPastItsFirstLoad() {
        // 121 added plus the 30 already there make 151 statuses, more than the 80 rows loaded
        // below.
        addStatuses(carol, 121)
        preferences.edit().putString("readingOrder", "OLDEST_FIRST").apply()
        val first = timeline()
        val list = first.get().fragment<TimelineFragment>().binding.recyclerView
        jumpToTheEnd(list, 80)
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(70, 0)
        // Waits until row 70 is the first visible row, so it is the one saved when the screen
        // closes.
        awaitValue({ (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }) { it == 70 }
        // Taking the first screen through pause, stop and destroy writes the readStatusId, which
        // the next line reads back.
        first.pause().stop().destroy()
        val read = preferences.getString("readStatusId", null)
        val reopened = timeline().get().fragment<TimelineFragment>()
        val layout = reopened.binding.recyclerView.layoutManager as LinearLayoutManager
        // The reopened list must bring row 70 into view, and that row must hold the saved status.
        awaitValue({ layout.findFirstVisibleItemPosition()..layout.findLastVisibleItemPosition() }) { 70 in it }
        assertEquals(read, (reopened.adapter.peek(70) as StatusViewData).id)
        // Without the status read last, the first load ends past where it stood, and the scan from its row at the last row
        server.state.statuses.remove(read)
        val without = timeline().get().fragment<TimelineFragment>()
        // Waits until the fragment gives up its pending position. It must then have stopped short
        // of loading all 151 statuses.
        awaitValue({ without.pendingPosition }) { it == null }
        assertTrue(without.adapter.itemCount < 150)
    }

    @Test
    fun theAccountsMediaPagePagesToItsEnd() {
        for (id in addStatuses(carol, 28)) {
            // Gives each of Carol's 28 new statuses one image attachment, so the media page has 28
            // items to page through.
            server.state.statuses[id]!!["media_attachments"] = listOf(mapOf("id" to "m$id", "type" to "image", "url" to "/media/m$id"))
        }
        val intent = Intent(context, AccountActivity::class.java).putExtra("id", carol)
        val account = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        // Page 1 of the account's pager holds the media fragment.
        account.requireViewById<ViewPager2>(R.id.accountFragmentViewPager).currentItem = 1
        val media = account.fragment<AccountMediaFragment>()
        awaitValue({ media.binding.recyclerView.adapter!!.itemCount }) { it == 28 }
    }
}
