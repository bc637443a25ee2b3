/*
 * UI tests run Robolectric activities against ServerStandIn through StandInServerRule. Because
 * network and view-model work finishes asynchronously, they poll with awaitValue until a view or
 * the server state reaches the expected value. Helpers look up account ids in the server's state,
 * open the account screen for an acct, and read display names from a RecyclerView. Each click is
 * checked both in the view, through button text, rows or toasts, and in the server's blocked,
 * mutes or follows state. This shows that the request reached the server and that the answer
 * reached the screen.
 */
package app.screens

import account.FollowType
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.binding.AccountItemBinding
import com.google.android.material.tabs.TabLayout
import com.keylesspalace.tusky.AccountListActivity
import com.keylesspalace.tusky.components.account.AccountActivity
import com.keylesspalace.tusky.components.search.SearchActivity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import search.SearchPageFragment
import standin.ServerStandIn

/** The account screen opened from the search, its name, block, mute and tabs, and the lists of an account's followers and of the blocked accounts, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    /**
     * The rule starts and stops the server around each test; the annotation targets the getter
     * because JUnit needs rules to be public, and a Kotlin property's field is private.
     */
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Matches on acct and returns that account's id; first throws if none matches.
     */
    private fun id(acct: String) = server.state.accounts.values.first { it["acct"] == acct }["id"] as String

    /** The names on the list's account rows, without its footer (a button). */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it !is Button }.map { AccountItemBinding.bind(it).displayNameText.text.toString() }

    private fun account(acct: String) =
        Robolectric.buildActivity(AccountActivity::class.java, Intent(context, AccountActivity::class.java).putExtra("id", id(acct))).setup().get()

    private fun text(activity: AccountActivity, view: Int) = activity.requireViewById<TextView>(view).text.toString()

    @Test
    fun blockAndUnblockShowTheServersAnswerAndARefusalItsMessage() {
        val screen = account("alice")
        val block = screen.requireViewById<Button>(R.id.accountBlockButton)
        block.performClick()
        awaitValue({ block.text.toString() }) { it == "Unblock" }
        assertEquals(true, server.state.blocked.contains(id("alice")))
        block.performClick()
        awaitValue({ block.text.toString() }) { it == "Block" }
        // The route uses an :id placeholder, so a block of any account is refused with 500 from
        // this point on.
        server.route("POST", "/api/v1/accounts/:id/block") { throw ServerStandIn.Refusal(500, "Down") }
        block.performClick()
        // The toast is expected to contain the status code, while the button keeps its Block label
        // because the block failed.
        assertEquals(true, awaitValue({ ShadowToast.getTextOfLatestToast() }) { it != null }.contains("500"))
        assertEquals("Block", block.text.toString())
    }

    @Test
    fun theMuteDialogNamesTheAccountAndMuteAndUnmuteShowTheServersAnswer() {
        val screen = account("alice")
        // Waiting for the display name ensures the mute dialog, whose title is checked next, shows
        // the loaded name.
        awaitValue({ text(screen, R.id.accountDisplayNameTextView) }) { it == "Alice" }
        val mute = screen.requireViewById<Button>(R.id.accountMuteButton)
        mute.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Alice", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitValue({ mute.text.toString() }) { it == "Unmute" }
        assertEquals(true, server.state.mutes.containsKey(id("alice")))
        mute.performClick()
        awaitValue({ mute.text.toString() }) { it == "Mute" }
        assertEquals(false, server.state.mutes.containsKey(id("alice")))
        // Muting again goes through the confirmation dialog once more, while the unmute above
        // needed no dialog.
        mute.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitValue({ mute.text.toString() }) { it == "Unmute" }
    }

    @Test
    fun anAccountFoundOpensItsScreenWhoseFollowersAndFollowingAreItsOwnAndAFollowerOpensToBeBlocked() {
        // carol is recorded as following alice, so alice's followers list should include Carol.
        server.state.follows[id("carol")] = mutableSetOf(id("alice"))
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.binding.toolbar.children.filterIsInstance<SearchView>().single().setQuery("alice", true)
        // Page 1 is selected, and the search fragment with mode 2 is polled until its list has a
        // first row, which is then clicked.
        search.requireViewById<ViewPager2>(R.id.pages).currentItem = 1
        awaitValue({ search.supportFragmentManager.fragments.filterIsInstance<SearchPageFragment>().firstOrNull { it.mode == 2 }?.binding?.searchRecyclerView?.getChildAt(0) }) { it != null }!!.performClick()
        // The account screen is built from the intent that the search started, so it receives
        // whatever id the clicked row passed.
        val screen = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        val lists = listOf(R.id.accountFollowers, R.id.accountFollowing).map { counter ->
            screen.requireViewById<View>(counter).performClick()
            Robolectric.buildActivity(AccountListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        }
        val names = lists.map { list -> awaitValue({ rows(list.requireViewById(R.id.recyclerView)) }) { it.isNotEmpty() } }
        // alice's followers are expected as Carol and Me, and the accounts she follows as Bob
        // alone.
        assertEquals(listOf(listOf("Carol", "Me"), listOf("Bob")), names)
        // The first follower row, Carol, opens her screen, and her block button is clicked next.
        lists[0].requireViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val carol = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(lists[0]).nextStartedActivity).setup().get()
        carol.requireViewById<Button>(R.id.accountBlockButton).performClick()
        // The list is copied without an iterator, as the server may still be changing it.
        assertEquals(listOf(id("carol")), awaitValue({ server.state.blocked.toList() }) { id("carol") in it })
    }

    @Test
    fun theTabStripSwitchesTheAccountsPages() {
        val screen = account("alice")
        val tabs = screen.requireViewById<TabLayout>(R.id.accountTabLayout)
        assertEquals(listOf("Posts", "Media"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, screen.requireViewById<ViewPager2>(R.id.accountFragmentViewPager).currentItem)
    }

    @Test
    fun theBlockedAccountsListShowsTheServersListAndUnblockingRemovesTheRow() {
        server.state.blocked.add(id("bob"))
        val intent = AccountListActivity.newIntent(context, FollowType.BLOCKS, null)
        val list = Robolectric.buildActivity(AccountListActivity::class.java, intent).setup().get()
        val rows = list.requireViewById<RecyclerView>(R.id.recyclerView)
        // Only bob is added here, yet two rows are expected, Carol first, so Carol is blocked in
        // the server's starting state.
        assertEquals(listOf("Carol", "Bob"), awaitValue({ rows(rows) }) { it.size == 2 })
        // Both rows are clicked before any waiting, and the list is expected to empty as each
        // account is unblocked.
        rows.getChildAt(0).performClick()
        rows.getChildAt(1).performClick()
        awaitValue({ rows(rows) }) { it.isEmpty() }
        // emptyList equals any empty List, so this asserts that the server's blocked collection
        // holds nothing.
        assertEquals(emptyList<String>(), server.state.blocked)
    }
}
