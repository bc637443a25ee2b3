package app.screens

import account.FollowType
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.binding.AccountItemBinding
import com.keylesspalace.tusky.AccountListActivity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    @Test
    fun theBlockedAccountsListShowsTheServersListAndUnblockingRemovesTheRow() {
        server.state.blocked.add(id("bob"))
        val intent = AccountListActivity.newIntent(context, FollowType.BLOCKS, null)
        val list = Robolectric.buildActivity(AccountListActivity::class.java, intent).setup().get()
        val rows = list.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Carol", "Bob"), awaitValue({ rows(rows) }) { it.size == 2 })
        rows.getChildAt(0).performClick()
        awaitValue({ rows(rows) }) { it == listOf("Bob") }
        assertEquals(listOf(id("bob")), server.state.blocked)
    }
}
