/*
 * Exercises AccountSearchViewModel against a ServerStandIn server: loading a list's members,
 * searching accounts by a query, and adding and removing members. It also covers the cases where
 * the server refuses an addition, or where no request should be sent at all. The view model works
 * through coroutines, so each check waits through awaitValue until its state has changed instead
 * of reading it at once.
 */
package app.accounts

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ServerStandIn
import ui.AccountsState

@RunWith(RobolectricTestRunner::class)
class AccountSearchViewModelTest {
    private val server = ServerStandIn()
    private val vm = AccountSearchViewModel(api(server.start()))
    /**
     * The id of the list titled Friends, found by its title among the server's lists.
     */
    private val friends = server.state.lists.values.first { it["title"] == "Friends" }["id"] as String

    @After
    fun stop() = server.stop()

    /**
     * The usernames of the loaded members. The cast fails if the accounts state is an Error, so a
     * failed load also fails the test.
     */
    private fun members() = (vm.state.value.accounts as AccountsState.Success).data.map { it.username }

    @Test
    fun loadsMembersSearchesFollowedAccountsAndAddsAndRemovesMembers() {
        vm.search(friends)
        awaitValue({ members() }) { it.isNotEmpty() }
        assertEquals(listOf("alice"), members())
        vm.onQueryChanged("o")
        val found = awaitValue({ vm.state.value.searchResult }) { it != null }
        assertEquals(listOf("bob"), found!!.map { it.username })
        // The search asks the server for at most 10 accounts, as the limit parameter of the last
        // request shows.
        assertEquals("10", server.requests.last().requestUrl!!.queryParameter("limit"))
        vm.addMember(friends, found[0])
        assertEquals(listOf("alice", "bob"), awaitValue({ members() }) { it.size == 2 })
        // Removing the first followed account leaves only bob, and the server's stored member ids
        // for the list match that.
        vm.removeMember(friends, server.state.following.first())
        assertEquals(listOf("bob"), awaitValue({ members() }) { it.size == 1 })
        assertEquals(listOf("3"), server.state.members[friends])
    }

    @Test
    fun aRefusedAdditionLeavesTheMembersAsTheyAre() {
        vm.search(friends)
        awaitValue({ members() }) { it.isNotEmpty() }
        val carol = server.state.accounts.values.first { it["username"] == "carol" }["id"] as String
        vm.addMember(friends, model.Account(carol, "carol", "carol", "Carol", null))
        // A refused addition brings no state change to wait for, so settle waits until the view
        // model's coroutines have ended before the members are read.
        settle(vm)
        assertEquals(listOf("alice"), members())
    }

    @Test
    fun anEmptyQueryClearsTheResultAndABlankOneGivesNoAccountsWithoutAsking() {
        // An empty query sets the result to null, while a blank query gives an empty list. Neither
        // sends a request, which the zero request count confirms.
        vm.onQueryChanged("")
        assertNull(vm.state.value.searchResult)
        vm.onQueryChanged("  ")
        assertEquals(emptyList<Any>(), vm.state.value.searchResult)
        assertEquals(0, server.requests.size)
    }
}
