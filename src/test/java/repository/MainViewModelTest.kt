package repository

import android.app.SearchManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.accounts.api
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.components.search.SearchActivity
import data.ItemRepository
import dto.EventSourceE
import dto.HashTag
import kotlinx.coroutines.runBlocking
import model.Account
import model.FeedItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import results.ActionResult
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val server = ServerStandIn()
    private val url = server.start()
    private val api = api(url)
    private val vm = MainViewModel(api, api, ItemRepository(api), ActivityDependency(null))

    @After
    fun stop() = server.stop()

    private fun <T : Any> Presenter<T>.awaitSize(size: Int) = awaitValue({ items() }) { it.size == size }

    @Test
    fun searchGivesPagedStatusesAccountsHashtagsAndTheDateKeyedFeed() {
        val statuses = Presenter(vm.viewModelScope, vm.mainFlow)
        val accounts = Presenter(vm.viewModelScope, vm.secondaryFlow)
        val hashtags = Presenter(vm.viewModelScope, vm.tertiaryFlow)
        val feed = Presenter(vm.viewModelScope, vm.fetchFlow)
        vm.searchQuery = "post"
        assertEquals("Post 30 about #cats", statuses.awaitSize(20)[0].event.content)
        statuses[19]
        assertEquals("Post 1 on #paging", statuses.awaitSize(30)[29].event.content)
        feed.awaitSize(20)
        feed[19]
        assertEquals(30, feed.awaitSize(30).map { it.id }.distinct().size)

        vm.searchQuery = "ali"
        assertEquals("alice", (accounts.awaitSize(1)[0] as Any as Account).acct)
        vm.searchQuery = "cat"
        assertEquals("cats", (hashtags.awaitSize(1)[0] as Any as HashTag).name)
    }

    @Test
    fun theSearchScreenSetsTheQueryOfTheGraphsViewModel() {
        System.setProperty("app.server.url", url)
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent().putExtra(SearchManager.QUERY, "post")).setup().get()
        val searched = ViewModelProvider(screen, screen.D0).get(MainViewModel::class.java)
        System.clearProperty("app.server.url")
        assertEquals("Post 30 about #cats", Presenter(searched.viewModelScope, searched.mainFlow).awaitSize(20)[0].event.content)
    }

    @Test
    fun anEmptySearchAsksTheServerNothing() {
        val statuses = Presenter(vm.viewModelScope, vm.mainFlow)
        vm.searchQuery = ""
        awaitValue({ statuses.loadStateFlow.value?.append?.endOfPaginationReached }) { it == true }
        assertEquals(0, statuses.size)
        assertTrue(server.requests.isEmpty())
        vm.searchQuery = "nothing matches"
        awaitValue({ server.requests.size }) { it == 1 }
        awaitValue({ statuses.loadStateFlow.value?.append?.endOfPaginationReached }) { it == true }
        assertEquals(0, statuses.size)
    }

    @Test
    fun itemActionsShowAtOnceAndReachTheServer() {
        val statuses = Presenter(vm.viewModelScope, vm.mainFlow)
        vm.searchQuery = "post"
        val first: FeedItem = statuses.awaitSize(20)[0]
        vm.updateItemFavorite(first, true)
        awaitValue({ statuses.items()[0].event.isFavorite }) { it }
        awaitValue({ server.state.statuses[first.id]!!["favourited"] }) { it == true }
        vm.updateItemWatched(statuses.items()[0], true)
        awaitValue({ statuses.items()[0].event }) { it.isWatched && it.isFavorite }
        awaitValue({ server.state.statuses[first.id]!!["bookmarked"] }) { it == true }

        val observed = vm.observeItemById(first.id)
        awaitValue({ observed.isCompleted }) { it }
        assertEquals(true, (runBlocking { observed.await() } as ActionResult).value.let { (it as EventSourceE).isWatched })
        assertTrue(server.state.statuses.containsKey(first.id))
        vm.fetchItem(first.id)
        awaitValue({ server.requests.count { it.path == "/api/v1/statuses/" + first.id } }) { it == 2 }

        vm.dismissItem(statuses.items()[0])
        assertFalse(first.id in awaitValue({ statuses.items().map { it.id } }) { first.id !in it })
        assertFalse(server.state.statuses.containsKey(first.id))

        val alice = server.state.accounts.values.first { it["acct"] == "alice" }["id"] as String
        vm.updateState(alice, false, 3600)
        assertEquals(false, awaitValue({ server.state.mutes[alice] }) { it != null }!!["muting_notifications"])
    }
}
