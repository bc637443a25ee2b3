/*
 * Tests AnnouncementsViewModel, taken from the application's object graph with its API aimed at
 * ServerStandIn. It covers loading, marking unread announcements read, the error state, and adding
 * and removing reactions. Events that the view model posts on the DependencyHandle flow are
 * collected into dispatched by a coroutine that starts before the view model is built. Each action
 * is followed by settle before its results are checked.
 */
package app.reactions

import androidx.lifecycle.viewModelScope
import announcement.LoadAnnouncements
import com.keylesspalace.tusky.TuskyApplication
import app.accounts.settle
import app.announcements.AnnouncementsViewModel
import core.DependencyHandle
import events.StatusReadEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.Announcement
import model.Reaction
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
class AnnouncementsViewModelTest {
    private val server = ServerStandIn()
    // the object graph's view model and event hub, its API pointed at the stand-in
    private val graph = System.setProperty("app.server.url", server.start()).let { (RuntimeEnvironment.getApplication() as TuskyApplication).component }
    private val hub = graph.dependencyHandleProvider.get() as DependencyHandle
    private val dispatched = mutableListOf<Any>()
    /**
     * UNDISPATCHED runs the collector up to its first suspension immediately, so it is subscribed
     * before any event can be sent.
     */
    private val scope = MainScope().apply { launch(start = CoroutineStart.UNDISPATCHED) { hub.events.collect { dispatched.add(it) } } }
    private val vm = graph.announcementsViewModelProvider.get() as AnnouncementsViewModel

    @After
    fun stop() {
        scope.cancel()
        server.stop()
        System.clearProperty("app.server.url")
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(): List<Announcement> {
        // LoadAnnouncements(vm) is itself the coroutine body that is launched.
        vm.viewModelScope.launch(block = LoadAnnouncements(vm))
        settle(vm)
        // The cast throws if the state is not EventSourceC, which is how a failed load shows up in
        // the tests that use this helper.
        return (vm.statuses.value as EventSourceC).data as List<Announcement>
    }

    @Test
    fun loadsAnnouncementsAndMarksTheUnreadOnesRead() {
        assertEquals(listOf("a1", "a2", "a3"), load().map { it.id })
        // Only a2 and a3 raise events, so a1 is expected to be read on the server already and is
        // not marked again.
        assertEquals(listOf(StatusReadEvent("a2"), StatusReadEvent("a3")), dispatched)
        assertEquals(listOf(true, true, true), server.state.announcements.values.map { it["read"] })
    }

    @Test
    fun aFailedMarkReadSkipsOnlyThatAnnouncement() {
        // Only a2's dismiss fails. a3 is still marked and announced, and a2 stays unread on the
        // server, so each mark succeeds or fails on its own.
        server.route("POST", "/api/v1/announcements/a2/dismiss") { throw ServerStandIn.Refusal(500, "down") }
        load()
        assertEquals(listOf(StatusReadEvent("a3")), dispatched)
        assertEquals(listOf(true, false, true), server.state.announcements.values.map { it["read"] })
    }

    @Test
    fun aFailedLoadShowsTheErrorState() {
        server.route("GET", "/api/v1/announcements") { throw ServerStandIn.Refusal(500, "down") }
        vm.viewModelScope.launch(block = LoadAnnouncements(vm))
        settle(vm)
        // The error state keeps the retrofit HttpException as its cause, carrying the server's
        // 500, and no event is sent.
        assertEquals(500, ((vm.statuses.value as UiState).cause as retrofit2.HttpException).code())
        assertEquals(listOf<Any>(), dispatched)
    }

    @Test
    fun reactionsCountUpAppendWithTheEmojiAndCountDownOrGo() {
        load()
        // The custom emojis come from the server as part of the load, in server order.
        assertEquals(listOf("blobcat", "party"), vm.customEmojis.value!!.map { it.shortcode })
        vm.addReaction("a1", "blobcat")
        vm.addReaction("a1", "party")
        settle(vm)
        // blobcat already had reactions, so adding one raises its count to 3 with the flag set to
        // true. party had none, so it is appended with count 1 and the emoji's two URLs.
        val added = listOf(Reaction("blobcat", 3, true, "/emoji/blobcat.gif", "/emoji/blobcat.png"),
            Reaction("party", 1, true, "/emoji/party.gif", "/emoji/party.png"))
        assertEquals(added, reactions())
        vm.removeReaction("a1", "blobcat")
        vm.removeReaction("a1", "party")
        settle(vm)
        // Removing brings blobcat back to 2 with the flag false, and party, at count 1, drops out
        // of the list entirely.
        assertEquals(listOf(Reaction("blobcat", 2, false, "/emoji/blobcat.gif", "/emoji/blobcat.png")), reactions())
        // A fresh load that equals the local list shows that the server recorded the same changes.
        assertEquals(reactions(), load()[0].reactions)
    }

    @Suppress("UNCHECKED_CAST")
    private fun reactions() = ((vm.statuses.value as EventSourceC).data as List<Announcement>)[0].reactions
}
