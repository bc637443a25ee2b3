package repository

import app.accounts.api
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import data.ItemRepository
import dto.EventSourceE
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import results.ActionResult
import standin.ServerStandIn

/** The search view model's calls that no screen makes (its pages and actions: app.screens.SearchScreenTest). */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val server = ServerStandIn()
    private val url = server.start()
    private val api = api(url)
    private val vm = MainViewModel(api, api, ItemRepository(api), ActivityDependency(null))

    @After
    fun stop() = server.stop()

    @Test
    fun observingOrFetchingAStatusLoadsItAndLeavesItOnTheServer() {
        val id = server.state.statuses.keys.first()
        val observed = vm.observeItemById(id)
        awaitValue({ observed.isCompleted }) { it }
        assertEquals(id, ((runBlocking { observed.await() } as ActionResult).value as EventSourceE).id)
        vm.fetchItem(id)
        awaitValue({ server.requests.count { it.path == "/api/v1/statuses/$id" } }) { it == 2 }
        assertTrue(server.state.statuses.containsKey(id))
    }
}
