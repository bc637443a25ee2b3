package app.screens

import adapters.StatusRowBinding
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import com.google.gson.Gson
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.TuskyApplication
import com.keylesspalace.tusky.db.AppDatabase
import db.AccountEntity
import entity.Poll
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timeline.TimelineFragment

/** The main screen's Home tab keeps its statuses in the database, and its rows' controls act through the entries, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTimelineTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    /**
     * The application's dependency component, which supplies both the account registry and the
     * database.
     */
    private val component = (RuntimeEnvironment.getApplication() as TuskyApplication).component
    private val account = AccountEntity(apiKey = "social.example", accessToken = server.state.token, username = "me", isActive = true, accountId = server.state.me)
        .also { (component.activityDependencyProvider.get() as ActivityDependency).onFinished(it) }

    /** The first row of the Home tab of a main screen opened anew, as now shown (a changed status's row is a new view). */
    private fun firstRow(): () -> StatusRowBinding {
        // Each call opens a new main screen. This lets a test check what persists when the tab is
        // opened again.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = awaitValue({ activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull() }) { it != null }!!
        val list = home.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        // Returns a lambda, not a binding: each call fetches row 0 anew, because a changed status
        // is drawn on a new view.
        return { StatusRowBinding(awaitValue({ list.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView) }
    }

    /** The status's bookmarked, muted, poll, expanded and contentShowing in the account's row; empty without a row. */
    private fun stored(id: String): List<String?> = (component.appDatabaseProvider.get() as AppDatabase).query("SELECT bookmarked, muted, poll, "
        + "expanded, contentShowing FROM TimelineStatusEntity WHERE serverId = ? AND timelineUserId = ?", arrayOf<Any>(id, account.id)).use { c ->
        if (!c.moveToNext()) listOf() else (0 until 5).map { c.getString(it) }
    }

    @Test
    fun theBookmarkControlBookmarksTheEntry() {
        val id = server.state.addStatus(server.state.me, "Keep this", 2000000000)
        val row = firstRow()
        assertFalse(row().bookmark.isChecked)
        assertEquals("0", stored(id)[0])
        row().bookmark.performClick()
        // The bookmark request completes asynchronously, so the test waits for the checkbox to
        // turn checked before it reads the server and the database.
        awaitValue({ row().bookmark.isChecked }) { it }
        assertEquals(true, server.state.statuses[id]!!["bookmarked"])
        assertEquals("1", stored(id)[0])
    }

    @Test
    fun muteConversationMutesTheEntryWhichTheTimelineThenLeavesOut() {
        val id = server.state.addStatus(server.state.me, "Noisy thread", 2000000000)
        val row = firstRow()
        row().mute.performClick()
        // Waits until the first row no longer shows the muted status's text, which means the
        // timeline has dropped it.
        awaitValue({ row().content.text.toString() }) { it != "Noisy thread" }
        assertEquals(true, server.state.statuses[id]!!["muted"])
        assertEquals("1", stored(id)[1])
    }

    @Test
    fun votingAPollStoresTheServersPollInTheEntry() {
        val id = server.state.addStatus(server.state.me, "Tea or coffee?", 2000000000)
        // Gives the status a poll on the server, so its row has option views under poll.
        server.addPoll(id)
        val row = firstRow()
        row().poll.getChildAt(0).performClick()
        // Waits for option 0 to show the server's result with the user's vote marked. Only then
        // has the poll come back from the server.
        awaitValue({ (row().poll.getChildAt(0) as TextView).text.toString() }) { it == "50% \u2713 Tea" }
        // The stored poll JSON is parsed with Gson. ownVotes must hold index 0, the option that
        // was tapped.
        assertEquals(listOf(0), Gson().fromJson(stored(id)[2], Poll::class.java).ownVotes)
    }

    @Test
    fun expandingAStatusShowsAllItsTextAndStaysWhenTheTabIsReopened() {
        val id = server.state.addStatus(server.state.me, "A long story", 2000000000)
        val row = firstRow()
        // A collapsed row is limited to COLLAPSED_LINES lines. Expanding it lifts the limit to
        // Int.MAX_VALUE.
        assertEquals(StatusRowBinding.COLLAPSED_LINES, row().content.maxLines)
        row().expand.performClick()
        awaitValue({ row().expand.isChecked }) { it }
        assertEquals(Int.MAX_VALUE, row().content.maxLines)
        assertEquals("1", stored(id)[3])
        // firstRow()() opens another main screen and reads its first row. The expanded state must
        // come back from the stored entry.
        assertTrue(firstRow()().expand.isChecked)
    }

    @Test
    fun showMoreShowsTheContentBehindTheWarningAndStaysWhenTheTabIsReopened() {
        val id = server.state.addStatus(server.state.me, "The butler did it", 2000000000)
        // The warning is set on the server's status before the screen opens. The row therefore
        // shows "Spoilers" and keeps the content hidden.
        server.state.statuses[id]!!["spoiler_text"] = "Spoilers"
        val row = firstRow()
        assertEquals("Spoilers", row().spoiler.text.toString())
        assertFalse(row().content.isShown)
        row().showContent.performClick()
        awaitValue({ row().content.isShown }) { it }
        assertEquals("1", stored(id)[4])
        // As with expanding, a newly opened tab must still show the content, as read from the
        // stored contentShowing.
        assertTrue(firstRow()().content.isShown)
    }

    @Test
    fun deleteOnAnOwnStatusDeletesItAndItsEntry() {
        // The second account's status gets a timestamp one lower than the own status. It is
        // therefore the row directly below it, and becomes the first row once the own status is
        // gone.
        server.state.addStatus(server.state.accounts.keys.elementAt(1), "Not mine", 1999999999)
        val id = server.state.addStatus(server.state.me, "Oops", 2000000000)
        val row = firstRow()
        row().delete.performClick()
        awaitValue({ row().content.text.toString() }) { it == "Not mine" }
        // The row now holds another account's status, so it offers no delete control.
        assertFalse(row().delete.isShown)
        assertFalse(id in server.state.statuses)
        // An empty result means the status's database row was removed, not just hidden.
        assertEquals(listOf<String?>(), stored(id))
    }
}
