/*
 * Tests ListsViewModel against a ServerStandIn server: loading, creating, renaming and deleting
 * lists. It also checks the loadingState the view model reaches when the server cannot be reached
 * or fails, and the ErrorKind it emits on refreshEvents for each refused change.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class ListsViewModelTest {
    private val server = ServerStandIn()
    private val vm = ListsViewModel(api(server.start()))

    @After
    fun stop() = server.stop()

    /**
     * Waits for a loadingState above 2, the range in which the failure values checked below (4 and
     * 5) also fall, then reads the list titles.
     */
    private fun titles() = awaitValue({ vm.state.value }) { it.loadingState > 2 }.lists.map { it.title }

    @Test
    fun loadsCreatesRenamesAndDeletesLists() {
        vm.refresh()
        assertEquals(listOf("Friends", "Work"), titles())
        vm.fetchItem("Family")
        // fetchItem creates a list with the given title. The new list is appended after the two
        // loaded ones, so it is at index 2.
        assertEquals(3, awaitValue({ vm.state.value.lists }) { it.size == 3 }.size)
        val family = vm.state.value.lists[2]
        vm.renameItem(family.id, "Kin")
        // Renaming keeps the list in its place in the order.
        assertEquals(listOf("Friends", "Work", "Kin"), awaitValue({ titles() }) { "Kin" in it })
        vm.deleteItem(vm.state.value.lists[0].id)
        assertEquals(listOf("Work", "Kin"), awaitValue({ titles() }) { it.size == 2 })
        // The server's own lists end in the same order as the view model's.
        assertEquals(listOf("Work", "Kin"), server.state.lists.values.map { it["title"] })
    }

    @Test
    fun aRefusedConnectionGivesState4() {
        // A server that is started and then stopped leaves a URL at which connections are refused.
        val closed = ServerStandIn()
        val url = closed.start()
        closed.stop()
        val offline = ListsViewModel(api(url))
        offline.refresh()
        assertEquals(4, awaitValue({ offline.state.value.loadingState }) { it > 2 })
    }

    @Test
    fun aServerErrorGivesState5AndEachRefusedChangeItsErrorKind() {
        // Every fetch of the lists now throws on the server, which turns each request into an
        // error response.
        server.route("GET", "/api/v1/lists") { throw IllegalStateException("down") }
        vm.refresh()
        assertEquals(5, awaitValue({ vm.state.value.loadingState }) { it > 2 })
        val errors = mutableListOf<ErrorKind>()
        vm.viewModelScope.launch { vm.refreshEvents.collect { errors.add(it) } }
        // Waits until the collector has subscribed, because events emitted before that would be
        // missed.
        awaitValue({ vm.refreshEvents.subscriptionCount.value }) { it == 1 }
        // A blank title, and an unknown id for rename and delete: the server refuses each one, and
        // each emits its own ErrorKind.
        vm.fetchItem(" ")
        awaitValue({ errors.size }) { it == 1 }
        vm.renameItem("404", "Kin")
        awaitValue({ errors.size }) { it == 2 }
        vm.deleteItem("404")
        awaitValue({ errors.size }) { it == 3 }
        assertEquals(listOf(ErrorKind.CREATE_ERROR, ErrorKind.RENAME_ERROR, ErrorKind.DELETE_ERROR), errors)
        // The refused changes leave the loading state as the failed refresh set it.
        assertEquals(5, vm.state.value.loadingState)
    }
}
