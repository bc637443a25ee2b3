package app.screens

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.TuskyApplication
import com.keylesspalace.tusky.components.drafts.DraftsActivity
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity
import com.keylesspalace.tusky.db.AppDatabase
import conversations.ConversationsFragment
import db.AccountEntity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lists that the database and the server give the Direct tab, drafts and followed tags screens. */
@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    @get:Rule val standIn = StandInServerRule()
    private val component = (RuntimeEnvironment.getApplication() as TuskyApplication).component
    /**
     * A writable handle on the app's database, used for raw inserts that bypass the app's own
     * code.
     */
    private val db = (component.appDatabaseProvider.get() as AppDatabase).openHelper.writableDatabase
    /**
     * Holds the active account's id. logIn() sets it before each test runs.
     */
    private var me = 0L

    @Before
    fun logIn() {
        val accounts = component.activityDependencyProvider.get() as ActivityDependency
        accounts.onFinished(AccountEntity(apiKey = "other.example", username = "other"))
        accounts.onFinished(AccountEntity(apiKey = "social.example", accessToken = standIn.server.state.token, username = "me", isActive = true))
        // Read after both accounts are registered. The second account was passed with isActive =
        // true, so its id is taken.
        me = accounts.activeAccount!!.id
        // Rows are written for two ids, so any screen that ignores the active account would show a
        // second row and fail its assertion.
        for (account in listOf(me, me - 1)) {
            // The columns not under test get fixed values, so that each text names the id it
            // belongs to.
            db.execSQL("INSERT INTO DraftEntity (accountId, content, sensitive, visibility, attachments, failedToSend, failedToSendNew) "
                + "VALUES (?, ?, 0, 1, '[]', 0, 0)", arrayOf(account, "draft of $account"))
            // Each conversation's s_ columns hold its last status. s_content carries the text the
            // Direct tab shows, and the conversation id is "c" followed by the account id.
            db.execSQL("INSERT INTO ConversationEntity (accountId, id, `order`, accounts, unread, s_id, s_account, s_content, s_createdAt, "
                + "s_emojis, s_favouritesCount, s_repliesCount, s_favourited, s_bookmarked, s_sensitive, s_spoilerText, s_attachments, "
                + "s_mentions, s_showingHiddenContent, s_expanded, s_collapsed, s_muted) "
                + "VALUES (?, ?, 0, '[]', 0, 's', '{}', ?, 0, '[]', 0, 0, 0, 0, 0, '', '[]', '[]', 0, 0, 0, 0)", arrayOf(account, "c$account", "message to $account"))
        }
    }

    /**
     * Waits until the list has at least one child, then reads each child as a TextView. A row
     * whose root view is not a TextView fails the cast.
     */
    private fun rows(list: RecyclerView) = awaitValue({ (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }) { it.isNotEmpty() }

    @Test
    fun theDirectTabShowsTheActiveAccountsConversations() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switches the pager to the tab named "Direct", then waits for the conversations fragment
        // to appear.
        main.binding.viewPager.currentItem = main.tabs.indexOfFirst { it.name == "Direct" }
        val direct = awaitValue({ main.supportFragmentManager.fragments.filterIsInstance<ConversationsFragment>().firstOrNull() }) { it != null }!!
        assertEquals(listOf("message to $me"), rows(direct.binding.recyclerView))
    }

    @Test
    fun theDraftsScreenShowsTheActiveAccountsDrafts() {
        val drafts = Robolectric.buildActivity(DraftsActivity::class.java).setup().get()
        assertEquals(listOf("draft of $me"), rows(drafts.binding.recyclerView))
    }

    @Test
    fun theFollowedTagsScreenShowsTheServersFollowedTags() {
        val tags = Robolectric.buildActivity(FollowedTagsActivity::class.java).setup().get()
        assertEquals(listOf("#cats", "#gardening"), rows(tags.binding.followedTagsView))
    }
}
