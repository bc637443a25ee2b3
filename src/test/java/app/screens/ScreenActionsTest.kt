package app.screens

import account.AccountMediaFragment
import account.FollowType
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.binding.AccountItemBinding
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.AccountListActivity
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.TuskyApplication
import com.keylesspalace.tusky.components.account.AccountActivity
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity
import com.keylesspalace.tusky.components.compose.ComposeActivity
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity
import com.keylesspalace.tusky.components.login.LoginActivity
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity
import db.AccountEntity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ServerStandIn
import java.io.File

/** The screens' clicks, logout, compose buttons and search, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenActionsTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()

    /** An account row's display name and username. */
    private fun row(view: View) = AccountItemBinding.bind(view).let { "${it.displayNameText.text} ${it.usernameText.text}" }

    /**
     * The dialog most recently shown, which every caller expects to be an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theFollowersCounterOpensTheFollowersWhoseFailedPageTheFooterRetries() {
        var down = true
        val carol = server.state.accounts.values.first { it["acct"] == "carol" }
        server.route("GET", "/api/v1/accounts/:id/followers") {
            // The first page, which has no max_id, always holds Carol. Later pages fail while down
            // is true and are empty after that.
            if (it.param("max_id") == null) listOf(carol) else if (down) throw ServerStandIn.Refusal(500, "Down") else emptyList()
        }
        val me = Intent(context, AccountActivity::class.java).putExtra("id", server.state.me)
        val account = Robolectric.buildActivity(AccountActivity::class.java, me).setup().get()
        account.requireViewById<View>(R.id.accountFollowers).performClick()
        // The counter does not open the list itself. It starts another activity, which the test
        // reads from the shadow and builds itself.
        val opened = shadowOf(account).nextStartedActivity
        assertEquals(AccountListActivity::class.java.name, opened.component!!.className)
        assertEquals(FollowType.FOLLOWERS, opened.getSerializableExtra("type"))
        val list = Robolectric.buildActivity(AccountListActivity::class.java, opened).setup().get()
        val rows = list.requireViewById<RecyclerView>(R.id.recyclerView)
        // Waits until a second child, the footer after Carol's row, appears and is enabled. That
        // happens only once the next page has failed.
        val footer = awaitValue({ rows.getChildAt(1) }) { it != null && it.isEnabled }!!
        assertEquals("Carol @carol", row(rows.getChildAt(0)))
        down = false
        footer.performClick()
        // After the retry returns an empty page, only Carol's row is left, with no footer.
        awaitValue({ rows.childCount }) { it == 1 }
    }

    @Test
    fun theMediaScheduledAndFollowedTagsScreensLoadAgainFromTheirErrorViews() {
        var down = true
        server.route("GET", "/api/v1/scheduled_statuses") {
            if (down) throw ServerStandIn.Refusal(500, "Down") else if (it.param("max_id") == null) listOf(server.state.scheduled.values.first()) else emptyList()
        }
        server.route("GET", "/api/v1/accounts/:id/statuses") {
            // The media page gets only the statuses that already have media_attachments on the
            // server.
            if (down) throw ServerStandIn.Refusal(500, "Down") else if (it.param("max_id") == null) server.state.statuses.values.filter { it.containsKey("media_attachments") } else emptyList()
        }
        server.route("GET", "/api/v1/followed_tags") { if (down) throw ServerStandIn.Refusal(500, "Down") else listOf(mapOf("name" to "cats")) }
        val scheduled = Robolectric.buildActivity(ScheduledStatusActivity::class.java).setup().get()
        val tags = Robolectric.buildActivity(FollowedTagsActivity::class.java).setup().get().binding
        val me = Intent(context, AccountActivity::class.java).putExtra("id", server.state.me)
        val account = Robolectric.buildActivity(AccountActivity::class.java, me).setup().get()
        account.requireViewById<ViewPager2>(R.id.accountFragmentViewPager).currentItem = 1
        val media = awaitValue({ account.supportFragmentManager.fragments.filterIsInstance<AccountMediaFragment>().firstOrNull() }) { it != null }!!
        // Waits until all three screens show their error views, since each first load hits a
        // failing route.
        awaitValue({ scheduled.binding.statusView.isShown && media.binding.statusView.isShown && tags.followedTagsMessageView.isShown }) { it }
        assertEquals("Something went wrong", (tags.followedTagsMessageView.getChildAt(1) as TextView).text.toString())
        down = false
        scheduled.binding.statusView.performClick()
        media.binding.statusView.performClick()
        tags.followedTagsMessageView.performClick()
        // The media error view hides as soon as it is clicked, before its reload finishes.
        assertFalse(media.binding.statusView.isShown)
        // One scheduled status, the server's statuses that carry media (three here), and one
        // followed tag.
        awaitValue({ listOf(scheduled.adapter.itemCount, media.binding.recyclerView.adapter!!.itemCount, tags.followedTagsView.adapter!!.itemCount) }) { it == listOf(1, 3, 1) }
    }

    @Test
    fun theAnnouncementsErrorViewLoadsThemAgain() {
        var down = true
        server.route("GET", "/api/v1/announcements") { if (down) throw ServerStandIn.Refusal(500, "Down") else emptyList<Any>() }
        val activity = Robolectric.buildActivity(AnnouncementsActivity::class.java).setup().get()
        awaitValue({ activity.binding.errorMessageView.isShown }) { it }
        down = false
        activity.binding.errorMessageView.performClick()
        // The click starts the refresh at once, so the spinner is already running before the
        // reload returns.
        assertTrue(activity.binding.swipeRefreshLayout.isRefreshing)
        awaitValue({ activity.binding.errorMessageView.isShown }) { !it }
    }

    private fun logIn(): ActivityDependency {
        val accounts = (context as TuskyApplication).component.activityDependencyProvider.get() as ActivityDependency
        accounts.onFinished(AccountEntity(apiKey = "social.example", username = "me", isActive = true, accountId = server.state.me))
        return accounts
    }

    private fun askLogout(): Pair<MainActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Picks the logout item from the options menu, which should bring up the confirmation
        // dialog.
        shadowOf(activity).clickMenuItem(R.id.action_logout)
        val dialog = dialog()
        assertEquals("Log out of @me@social.example?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        return activity to dialog
    }

    @Test
    fun okOnTheLogoutQuestionLogsOut() {
        val accounts = logIn()
        val (activity, dialog) = askLogout()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the main looper's queued work, so that whatever the button posted is done before
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(accounts.activeAccount)
        // Logging out starts the login screen and finishes the main screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelOnTheLogoutQuestionKeepsTheAccount() {
        val accounts = logIn()
        val (activity, dialog) = askLogout()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(accounts.activeAccount)
        assertFalse(activity.isFinishing)
    }

    private fun pick(activity: ComposeActivity, bytes: ByteArray) {
        activity.binding.addMediaButton.performClick()
        // The add-media button opens a menu, whose pick-photo entry starts the picker for a
        // result.
        activity.requireViewById<View>(R.id.actionPhotoPick).performClick()
        val file = File.createTempFile("media", ".png").apply { writeBytes(bytes) }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // Answers the picker with a file URI. The screen then reads the temp file's bytes from
        // that URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun anUploadedImageKeepsAddingMediaAndDisablesThePollAndAFailedOneIsRemoved() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        pick(activity, byteArrayOf(1, 2, 3))
        // The item gets an id only once the upload is done, so this waits for the upload to
        // finish.
        awaitValue({ activity.viewModel.media.value.singleOrNull()?.id }) { it != null }
        // The server must hold exactly one upload with those three bytes.
        assertEquals(1, server.state.media.values.count { it.contentEquals(byteArrayOf(1, 2, 3)) })
        assertTrue(activity.binding.addMediaButton.isEnabled)
        // With media attached, the poll button is disabled, but more media can still be added.
        assertFalse(activity.binding.addPollButton.isEnabled)
        pick(activity, byteArrayOf())
        // The empty file's upload fails, and its item is removed, which leaves the first image
        // alone.
        awaitValue({ activity.viewModel.media.value.size }) { it == 1 }
    }

    @Test
    fun withAPollTheMediaButtonIsDisabled() {
        val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
        activity.binding.addPollButton.performClick()
        awaitValue({ activity.binding.addMediaButton.isEnabled }) { !it }
        // The poll button itself stays enabled.
        assertTrue(activity.binding.addPollButton.isEnabled)
    }

    @Test
    fun anAccountPickedFromTheFoundAccountsListIsMuted() {
        // The query extra makes the list show the accounts found for "bob".
        val picker = Intent(context, AccountListActivity::class.java).putExtra("query", "bob")
        val list = Robolectric.buildActivity(AccountListActivity::class.java, picker).setup().get()
        // The list is the first child of the fragment container. The test waits until it holds
        // exactly one row.
        val rows = awaitValue({ (list.findViewById<View>(R.id.fragment_container) as android.view.ViewGroup).getChildAt(0) as RecyclerView? }) { it != null && it.childCount == 1 }!!
        rows.getChildAt(0).performClick()
        // Tapping the row asks for confirmation, and the positive button confirms the mute.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val bob = server.state.accounts.values.first { it["acct"] == "bob" }["id"]
        // The mute reaches the server asynchronously, so the test waits for Bob's entry to appear
        // among its mutes.
        awaitValue({ server.state.mutes[bob] }) { it != null }
    }
}
