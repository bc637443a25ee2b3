/*
 * Drives PageSource through a Paging Pager and a Presenter that collects in MainScope, against
 * ServerStandIn. One test pages one account's statuses outward from a key in the middle until both
 * ends are reached. The other starts from a preloaded account list and expects the rest to come
 * from the server. The scope is cancelled after each test so that no collection outlives the
 * server.
 */
package app.lookup

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.accounts.api
import app.accounts.awaitValue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import model.Account
import model.EventSourceE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.Presenter
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class PageSourceTest {
    private val server = ServerStandIn()
    private val api = api(server.start())
    private val scope = MainScope()
    /**
     * Finds the id of the account whose acct equals name; first throws if no account matches.
     */
    private fun account(name: String) = server.state.accounts.values.first { it["acct"] == name }["id"] as String

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    /** Reads the first and the last item until both ends are reached, then the items. */
    private fun <T : Any> Presenter<T>.scrolled(): List<T> {
        awaitValue({
            // Reading the first and the last item is what prompts further loads at each end, so it
            // is repeated on every poll until paging reports that both ends are reached.
            if (size > 0) get(0).also { get(size - 1) }
            // A null load state means paging has not reported yet, and awaitValue treats that as
            // not finished.
            loadStateFlow.value?.let { it.append.endOfPaginationReached && it.prepend.endOfPaginationReached }
        }) { it == true }
        return items()
    }

    @Test
    fun pagesAnAccountsStatusesAroundAKeyToBothEnds() {
        val alice = account("alice")
        // The ids are reversed so the list matches the order in which the pager is expected to
        // emit the statuses.
        val ids = server.state.statuses.values.filter { it["account_id"] == alice }.map { it["id"] as String }.reversed()
        val key = ids[8]
        // With a page size of 5, an initial load of 5 and ids[8] as the key, the first page is
        // expected to hold ids 8 to 12, which subList(8, 13) expresses.
        val pager = Pager(PagingConfig(5, initialLoadSize = 5), key) { PageSource(alice, api) }
        val entries = Presenter(scope, pager.flow)
        assertEquals(ids.subList(8, 13), awaitValue({ entries.items() }) { it.isNotEmpty() }.map { (it as EventSourceE).id })
        assertEquals(ids, entries.scrolled().map { (it as EventSourceE).id })
    }

    @Test
    fun servesThePreloadedEntriesThenAsksTheServerForTheRest() {
        val (carol, bob, alice) = listOf("carol", "bob", "alice").map { account(it) }
        // Blocking bob and alice makes the server list them, so after the preloaded carol the
        // pager is expected to yield bob and then alice.
        server.state.blocked.addAll(listOf(bob, alice))
        val preloaded = Account(carol, "carol", "carol", "Carol", null)
        val pager = Pager(PagingConfig(5)) { PageSource(api, arrayListOf(preloaded)) }
        val entries = Presenter(scope, pager.flow)
        assertEquals(listOf(carol, bob, alice), entries.scrolled().map { (it as Account).id })
    }
}
