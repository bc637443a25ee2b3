package app.screens

import account.FollowType
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.binding.AccountItemBinding
import com.keylesspalace.tusky.AccountListActivity
import com.keylesspalace.tusky.components.account.AccountActivity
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
import standin.ServerStandIn

/** The account screen's name, block and mute, and the lists of an account's followers and of the blocked accounts, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()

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
        server.route("POST", "/api/v1/accounts/:id/block") { throw ServerStandIn.Refusal(500, "Down") }
        block.performClick()
        assertEquals(true, awaitValue({ ShadowToast.getTextOfLatestToast() }) { it != null }.contains("500"))
        assertEquals("Block", block.text.toString())
    }

    @Test
    fun theMuteDialogNamesTheAccountAndMuteAndUnmuteShowTheServersAnswer() {
        val screen = account("alice")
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
        mute.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitValue({ mute.text.toString() }) { it == "Unmute" }
    }

    @Test
    fun anAccountsFollowersAndFollowingAreItsOwn() {
        val screen = account("alice")
        val names = listOf(R.id.accountFollowers, R.id.accountFollowing).map { counter ->
            screen.requireViewById<View>(counter).performClick()
            val list = Robolectric.buildActivity(AccountListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            awaitValue({ rows(list.requireViewById(R.id.recyclerView)) }) { it.isNotEmpty() }
        }
        assertEquals(listOf(listOf("Me"), listOf("Bob")), names)
    }

    @Test
    fun theBlockedAccountsListShowsTheServersListAndUnblockingRemovesTheRow() {
        server.state.blocked.add(id("bob"))
        val intent = AccountListActivity.newIntent(context, FollowType.BLOCKS, null)
        val list = Robolectric.buildActivity(AccountListActivity::class.java, intent).setup().get()
        val rows = list.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Carol", "Bob"), awaitValue({ rows(rows) }) { it.size == 2 })
        rows.getChildAt(0).performClick()
        rows.getChildAt(1).performClick()
        awaitValue({ rows(rows) }) { it.isEmpty() }
        assertEquals(emptyList<String>(), server.state.blocked)
    }
}
