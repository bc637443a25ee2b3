package app.screens

import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.TuskyApplication
import db.AccountEntity
import emoji.EmojiSpan
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ServerStandIn
import timeline.TimelineFragment

/** Gives the status a poll not voted yet: Tea with no votes, Coffee with one. */
fun ServerStandIn.addPoll(id: String) {
    state.statuses[id]!!["poll"] = mutableMapOf("id" to "p1", "expired" to false, "multiple" to false, "votes_count" to 1,
        "voters_count" to 1, "voted" to false, "options" to listOf("Tea" to 0, "Coffee" to 1).map { mutableMapOf("title" to it.first, "votes_count" to it.second) })
}

/** A timeline's status rows (the main screen's Local tab): text with custom emojis, poll votes and bookmarks, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StatusRowsTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server.also { ((RuntimeEnvironment.getApplication() as TuskyApplication).component.activityDependencyProvider.get()
        as ActivityDependency).onFinished(AccountEntity(apiKey = "social.example", accessToken = it.state.token, username = "me", isActive = true, accountId = it.state.me)) }

    /** The Local tab's first row as now shown (a changed status's row is a new view). */
    private fun firstRow(): () -> View {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Local tab is found by name, so the test does not depend on where it sits among the
        // tabs.
        main.binding.viewPager.currentItem = main.tabs.indexOfFirst { it.name == "Local" }
        val local = awaitValue({ main.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull {
            // Several timeline fragments can be attached; only the one whose KIND argument is 1 is
            // taken.
            it.arguments?.getInt(TimelineFragment.KIND) == 1 } }) { it != null }!!
        val list = local.requireView().requireViewById<RecyclerView>(R.id.recyclerView)
        return { awaitValue({ list.findViewHolderForAdapterPosition(0) }) { it != null }!!.itemView }
    }

    @Test
    fun aRowShowsTheStatusAsTextWithItsCustomEmojis() {
        // The HTML tags are dropped from the shown text, while the :blobcat: shortcode stays as
        // text under a single EmojiSpan.
        server.state.addStatus(server.state.me, "<p>Gull stole my <b>sandwich</b> :blobcat:</p>", 2000000000)
        val text = firstRow()().requireViewById<TextView>(R.id.statusContent).text as Spanned
        assertEquals("Gull stole my sandwich :blobcat:", text.toString())
        val emoji = text.getSpans(0, text.length, EmojiSpan::class.java).single()
        assertEquals(":blobcat:", text.subSequence(text.getSpanStart(emoji), text.getSpanEnd(emoji)).toString())
    }

    @Test
    fun tappingAPollOptionVotesItAndTheRowShowsTheNewCounts() {
        val id = server.state.addStatus(server.state.me, "Tea or coffee?", 2000000000)
        server.addPoll(id)
        val row = firstRow()
        val poll = { row().requireViewById<LinearLayout>(R.id.statusPoll) }
        val options = { poll().let { poll -> (0 until poll.childCount).map { (poll.getChildAt(it) as TextView).text.toString() } } }
        // With one vote in total, Tea's 0 votes show 0% and Coffee's 1 vote shows 100%.
        assertEquals(listOf("0% Tea", "100% Coffee"), options())
        poll().getChildAt(0).performClick()
        // After voting Tea, 2 votes split 1 and 1, so each option shows 50% and the own vote gets
        // the check mark.
        awaitValue(options) { it == listOf("50% \u2713 Tea", "50% Coffee") }
        // performClick returns false when no click listener ran, so the options no longer take
        // votes once one is cast.
        assertFalse(poll().getChildAt(1).performClick())
        assertEquals(listOf(0), (server.state.statuses[id]!!["poll"] as Map<*, *>)["own_votes"])
    }

    @Test
    fun theBookmarkControlTogglesTheBookmarkAsTheServerAnswers() {
        val id = server.state.addStatus(server.state.me, "Keep this", 2000000000)
        val row = firstRow()
        val bookmark = { row().requireViewById<CheckBox>(R.id.statusBookmark) }
        // A fresh status starts unbookmarked.
        assertFalse(bookmark().isChecked)
        bookmark().performClick()
        awaitValue({ bookmark().isChecked }) { it }
        // Checked after the box turns on, so the server's stored flag has to agree.
        assertEquals(true, server.state.statuses[id]!!["bookmarked"])
    }
}
