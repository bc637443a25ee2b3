/*
 * Tests ProfileViewModel, taken from the object graph with its API aimed at ServerStandIn, for
 * blocking, muting, undoing both, submitting a name, and a failed block. Events on the
 * DependencyHandle flow are collected into dispatched from before the view model is built. The
 * server URL property is set before the component is read and cleared in stop.
 */
package app.room

import events.UserBlockedEvent
import events.UserMutedEvent
import com.keylesspalace.tusky.TuskyApplication
import app.accounts.settle
import app.profile.ProfileViewModel
import core.DependencyHandle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ServerStandIn
import ui.EventSourceC
import ui.UiState

@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val server = ServerStandIn()
    // the object graph's view model and event hub, its API pointed at the stand-in
    private val graph = System.setProperty("app.server.url", server.start()).let { (RuntimeEnvironment.getApplication() as TuskyApplication).component }
    private val hub = graph.dependencyHandleProvider.get() as DependencyHandle
    private val dispatched = mutableListOf<Any>()
    private val scope = MainScope().apply { launch(start = CoroutineStart.UNDISPATCHED) { hub.events.collect { dispatched.add(it) } } }
    private val vm = graph.profileViewModelProvider.get() as ProfileViewModel
    /**
     * bob's id, looked up by username; first throws if no account matches.
     */
    private val bob = server.state.accounts.values.first { it["username"] == "bob" }["id"] as String

    @After
    fun stop() {
        scope.cancel()
        server.stop()
        System.clearProperty("app.server.url")
    }

    /**
     * Casts the state to EventSourceC to read its data, so an error state fails the cast instead
     * of passing silently.
     */
    private fun shown(state: ui.Resource?) = (state as EventSourceC).data

    @Test
    fun blocksUnblocksMutesAndUnmutesAsTheServerAnswers() {
        vm.accountId = bob
        vm.block(true)
        // Settling between block and mute fixes the event order as blocked, then muted.
        settle(vm)
        vm.mute(true)
        settle(vm)
        assertEquals(listOf(true, true), listOf(shown(vm.blockingState.value), shown(vm.mutingState.value)))
        assertEquals(listOf(UserBlockedEvent(bob), UserMutedEvent(bob)), dispatched)
        // Both undo calls are made before a single settle, and they are expected to add no events,
        // so the count stays at 2.
        vm.block(false)
        vm.mute(false)
        settle(vm)
        assertEquals(listOf(false, false), listOf(shown(vm.blockingState.value), shown(vm.mutingState.value)))
        assertEquals(2, dispatched.size)
        // The server's own collections confirm that bob is neither blocked nor muted any more.
        assertEquals(listOf(false, false), listOf(bob in server.state.blocked, bob in server.state.mutes))
        vm.submitName("a note")
        settle(vm)
        assertEquals("a note", vm.nameFlow.value)
    }

    @Test
    fun aFailedBlockShowsItsMessage() {
        // The id 404 is expected to get an HTTP 404 from the server. The state keeps data false
        // with the error text, and no event is sent.
        vm.accountId = "404"
        vm.block(true)
        settle(vm)
        val failed = vm.blockingState.value as UiState
        assertEquals(listOf<Any?>(false, "HTTP 404 Client Error"), listOf(failed.data, failed.errorState))
        assertEquals(listOf<Any>(), dispatched)
    }
}
