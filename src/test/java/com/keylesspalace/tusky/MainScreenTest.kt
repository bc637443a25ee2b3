/*
 * Drives MainActivity and the login screens under Robolectric against the server that
 * StandInServerRule starts. Accounts are read and changed through the app's ActivityDependency.
 * logIn maps a token to an account id in the server's state and saves an active AccountEntity, and
 * most tests build on it. The tests cover push registration, logging in from the drawer, keeping a
 * saved login across an application restart, Authorization headers on requests, and the screen
 * each drawer item opens. awaitValue waits until an expression's value meets its predicate and
 * returns that value, for work that finishes asynchronously.
 */
package com.keylesspalace.tusky

import app.accounts.StandInServerRule
import app.accounts.awaitValue
import account.FollowType
import android.os.Looper
import android.widget.TextView
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.components.account.AccountActivity
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity
import com.keylesspalace.tusky.components.compose.ComposeActivity
import com.keylesspalace.tusky.components.drafts.DraftsActivity
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity
import com.keylesspalace.tusky.components.preference.PreferencesActivity
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity
import com.keylesspalace.tusky.components.search.SearchActivity
import com.mikepenz.materialdrawer.R
import db.AccountEntity
import distributor.DistributorStandIn
import kotlinx.coroutines.runBlocking
import com.keylesspalace.tusky.components.login.LoginActivity
import net.accelf.yuito.AccessTokenLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import session.SessionHandle
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.PushStore

/** What the main screen does at its start, and where its drawer leads. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The provider's instance is cast to ActivityDependency to reach onFinished, getAccountById,
     * activeAccount and logActiveAccountOut.
     */
    private val accounts = (context as TuskyApplication).component.activityDependencyProvider.get() as ActivityDependency

    /** Makes the account with this token, which the stand-in accepts, the active one. */
    private fun logIn(token: String, accountId: String = server.state.me) = AccountEntity(apiKey = "social.example",
        accessToken = token, username = "me", isActive = true, accountId = accountId).also {
        // The server maps this token to accountId, so requests that carry it are answered as that
        // account.
        server.state.tokens[token] = accountId
        accounts.onFinished(it)
    }

    @Test
    fun openingTheMainScreenRegistersEachActiveAccountsPushSubscription() {
        // Installing the distributor before MainActivity opens gives push registration a
        // distributor to use. PushStore then reports its package.
        DistributorStandIn.install(context)
        val account = logIn(server.state.token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(DistributorStandIn.PACKAGE, PushStore.getDistributor())
        // Registration completes asynchronously. The saved account's registrationToken turning
        // non-empty marks it done.
        awaitValue({ accounts.getAccountById(account.id)!!.registrationToken }) { it.isNotEmpty() }
        // The first subscription is kept so the test can check that opening the screen again for a
        // second account leaves it unchanged.
        val first = server.state.subscriptions[server.state.token]!!
        logIn("second-token", server.state.addAccount("second", "Second"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitValue({ server.state.subscriptions["second-token"] }) { it != null }
        assertEquals(first, server.state.subscriptions[server.state.token])
    }

    @Test
    fun theDrawerLogsInThroughTheLoginScreensWithATokenTheServerAccepts() {
        // dana exists on the server with a valid token, but no account is saved yet, so the
        // drawer's first item reads Log in.
        val id = server.state.addAccount("dana", "Dana")
        server.state.tokens["dana-token"] = id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val item = main.binding.mainDrawer.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Log in", item.requireViewById<TextView>(R.id.material_drawer_name).text.toString())
        item.performClick()
        // The intent that MainActivity started is fed into a new LoginActivity, chaining the
        // screens as the system would.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.binding.loginButton.performClick()
        // With the domain still empty, pressing login starts nothing.
        assertNull(shadowOf(login).nextStartedActivity)
        login.binding.domainEditText.setText("social.example")
        login.binding.loginButton.performClick()
        val tokenLogin = Robolectric.buildActivity(AccessTokenLoginActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        tokenLogin.binding.accessTokenEditText.setText("wrong-token")
        tokenLogin.binding.authorizeButton.performClick()
        // A token the server does not map is rejected with this text, and no account becomes
        // active.
        awaitValue({ tokenLogin.binding.logTextView.text.toString() }) { it == "The access token is invalid" }
        assertNull(accounts.activeAccount)
        tokenLogin.binding.accessTokenEditText.setText("dana-token")
        tokenLogin.binding.authorizeButton.performClick()
        // The accepted token saves an account with the server's id, username and display name. The
        // screen then starts an activity, which is opened to check that the drawer now begins with
        // Profile.
        val opened = awaitValue({ shadowOf(tokenLogin).nextStartedActivity }) { it != null }
        assertEquals(listOf("social.example", "dana-token", id, "dana", "Dana"),
            accounts.getAccountById(accounts.activeAccount!!.id)!!.run { listOf(apiKey, accessToken, accountId, username, displayName) })
        val drawer = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get().binding.mainDrawer.recyclerView
        assertEquals("Profile", drawer.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.material_drawer_name).text.toString())
    }

    @Test
    fun aRestartedAppKeepsTheSavedLoginUntilTheLogOut() {
        // Reruns the application's onCreate and fetches the ActivityDependency from the component
        // again, so the active account is read back as a restarted app would see it.
        fun restart() = (context as TuskyApplication).run { onCreate(); component.activityDependencyProvider.get() as ActivityDependency }
        val account = logIn(server.state.token)
        assertEquals(account, restart().activeAccount)
        val drawer = Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.mainDrawer.recyclerView
        assertEquals("Profile", drawer.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.material_drawer_name).text.toString())
        // Logging out through one restart's dependency must leave no active account for the next
        // one.
        restart().logActiveAccountOut()
        assertNull(restart().activeAccount)
    }

    @Test
    fun requestsCarryTheActiveAccountsTokenUnlessTheyNameOne() = runBlocking<Unit> {
        val api = (context as TuskyApplication).component.sessionHandleProvider.get() as SessionHandle
        api.loadAll()
        // With no account logged in, the request goes out without an Authorization header.
        assertNull(server.requests.last().getHeader("Authorization"))
        logIn("second-token", server.state.addAccount("second", "Second"))
        // With no header given, initSession sends the active account's token, so the server
        // answers as second.
        assertEquals("second", api.initSession(null, null).value.username)
        assertEquals("Bearer second-token", server.requests.last().getHeader("Authorization"))
        // A header passed in explicitly wins over the active account, so the server answers as me.
        assertEquals("me", api.initSession(null, "Bearer " + server.state.token).value.username)
    }

    @Test
    fun eachDrawerItemAndTheComposeButtonOpenTheirScreens() {
        logIn(server.state.token)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val items = activity.binding.mainDrawer.recyclerView
        // Each position is scrolled into view and the main looper idled so that its view holder
        // exists, then it is clicked. Each pair records the item's title and the intent it
        // started.
        val opened = (0 until items.adapter!!.itemCount).map { position ->
            items.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val item = items.findViewHolderForAdapterPosition(position)!!.itemView
            item.performClick()
            item.requireViewById<TextView>(R.id.material_drawer_name).text.toString() to shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("Profile" to AccountActivity::class.java, "Edit profile" to EditProfileActivity::class.java,
            "Lists" to ListsActivity::class.java,
            "Announcements" to AnnouncementsActivity::class.java, "Search" to SearchActivity::class.java,
            "Scheduled posts" to ScheduledStatusActivity::class.java, "Drafts" to DraftsActivity::class.java,
            "Followed hashtags" to FollowedTagsActivity::class.java,
            "Blocked accounts" to AccountListActivity::class.java, "Tabs" to TabPreferenceActivity::class.java,
            "Preferences" to PreferencesActivity::class.java).map { (title, screen) -> title to screen.name },
            opened.map { (title, intent) -> title to intent.component!!.className })
        // The Profile item passes the account id under id, and Blocked accounts, the ninth item,
        // passes FollowType.BLOCKS under type.
        assertEquals(server.state.me, opened[0].second.getStringExtra("id"))
        assertEquals(FollowType.BLOCKS, opened[8].second.getSerializableExtra("type"))
        activity.binding.composeButton.performClick()
        assertEquals(ComposeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
