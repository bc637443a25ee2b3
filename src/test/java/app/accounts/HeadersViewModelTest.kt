/*
 * Tests HeadersViewModel, which loads the own profile and saves it as a multipart form. A
 * successful save reaches the server, sets the result to EventSourceC, and is published as a
 * SaveResult on the DependencyHandle's event flow. A refused save puts the server's error text
 * into a UiState.
 */
package app.accounts

import action.SaveResult
import androidx.lifecycle.viewModelScope
import core.DependencyHandle
import instance.InstanceConfig
import kotlinx.coroutines.launch
import model.Header
import model.Item
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
class HeadersViewModelTest {
    private val server = ServerStandIn()
    private val hub = DependencyHandle()
    private val vm = HeadersViewModel(api(server.start()), hub, RuntimeEnvironment.getApplication(),
        object : InstanceConfig {
            override suspend fun getInstanceInfo() = null
        })

    @After
    fun stop() = server.stop()

    private fun text(value: String) = value.toRequestBody(MultipartBody.FORM)

    /**
     * Each image part carries three bytes, which is why both stored media are later expected to
     * have size 3.
     */
    private fun image(name: String) = MultipartBody.Part.createFormData(name, "$name.png", byteArrayOf(1, 2, 3).toRequestBody())

    /**
     * Sends the form in the order saveFiles takes it: name, note, locked flag, avatar, header, two
     * field pairs, and two null slots. The saved account is expected to hold only the first field,
     * so the pair built with true is not kept.
     */
    private fun save(displayName: String) = vm.saveFiles(
        text(displayName), text("About me"), text("true"), image("avatar"), image("header"),
        HeadersViewModel.toPair(Header("Site", "example.org"), false), HeadersViewModel.toPair(Header("x", "y"), true),
        null, null,
    )

    @Test
    fun loadsTheOwnProfileAndSavesItToTheServerAndTheEventHub() {
        vm.initSession()
        // Once loading has ended, the loading state becomes EventSourceC, carrying the own account
        // as its data.
        val loaded = awaitValue({ vm.loadingLiveData.value }) { it is EventSourceC }
        assertEquals("Me", (loaded as EventSourceC).data.let { (it as Item).displayName })
        val saved = mutableListOf<Any>()
        // The collector starts before the save, so the SaveResult that the save sends on the hub
        // is caught and counted.
        vm.viewModelScope.launch { hub.events.collect { saved.add(it) } }
        save("New name")
        awaitValue({ saved.size }) { it == 1 }
        // The result live data also becomes EventSourceC when the save succeeds.
        assertEquals(EventSourceC::class, vm.resultLiveData.value!!::class)
        val item = (saved[0] as SaveResult).account
        assertEquals(listOf("New name", "About me", true), listOf(item.displayName, item.note, item.locked))
        assertEquals(listOf(Header("Site", "example.org")), item.fields)
        // Both uploaded images reached the server with their three bytes each.
        assertEquals(listOf(3, 3), server.state.media.values.map { it.size })
    }

    @Test
    fun aRefusedSaveShowsTheServersErrorText() {
        // The name is longer than the 30 characters that the server's message names, so the server
        // refuses the save.
        save("A display name that is far too long for the server")
        val state = awaitValue({ vm.resultLiveData.value }) { it != null } as UiState
        assertEquals("Validation failed: Display name is too long (maximum is 30 characters)", state.errorState)
    }
}
