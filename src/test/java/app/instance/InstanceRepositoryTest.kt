/*
 * Runs InstanceRepository against ServerStandIn at a local URL and a Room database behind
 * InstanceDao. It checks that the instance info and the custom emoji list are fetched and stored,
 * that writing one leaves the other intact, and that stored copies are served once the server
 * stops. The server is started and the database built in field initialisers, so each test method
 * gets its own, and stop closes both after each test.
 */
package app.instance

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.accounts.api
import com.keylesspalace.tusky.db.AppDatabase
import db.InstanceDao
import entity.CustomEmoji
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class InstanceRepositoryTest {
    private val server = ServerStandIn()
    private val url = server.start()
    /**
     * A named database file, not an in-memory one, so rows written by one repository are read back
     * by the next repository on the same dao.
     */
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app.db").build()
    private val dao = InstanceDao(database)
    private val emojis = listOf(CustomEmoji("blobcat", "/emoji/blobcat.gif", "/emoji/blobcat.png"),
        CustomEmoji("party", "/emoji/party.gif", "/emoji/party.png"))

    @After
    fun stop() {
        database.close()
        server.stop()
    }

    @Test
    fun storesTheInfoAndTheListAndKeepsEachWhenTheOtherIsWritten() = runBlocking {
        val repository = InstanceRepository(api(url), dao, "stand-in")
        assertEquals(emojis, fetchList(repository))
        val info = repository.getInstanceInfo()
        assertEquals(1000, info.maxChars)
        assertEquals(2629746, info.pollMaxDuration)
        assertEquals(41943040L, info.videoSizeLimit)
        assertEquals("4.2.0", info.version)
        assertEquals(emojis, repository.loadCachedList())
        // Emptying the server's emoji list and fetching again checks that writing the list leaves
        // the stored instance info, with its 1000 characters, unchanged.
        server.state.emojis.clear()
        fetchList(repository)
        assertEquals(1000, repository.loadCachedInstance().maximumTootCharacters)
    }

    @Test
    fun aRefusedServerGivesTheStoredCopy() = runBlocking {
        server.state.instance["max_toot_chars"] = 800
        // With the configuration block removed, max_toot_chars is left as the only source of the
        // character limit, so the stored value should read 800.
        server.state.instance.remove("configuration")
        fetchList(InstanceRepository(api(url), dao, "stand-in"))
        fetchInstance(InstanceRepository(api(url), dao, "stand-in"))
        server.stop()
        // Each fetch above used a new repository, so nothing is held in memory; once the server
        // has stopped, only the dao can supply these answers.
        val offline = InstanceRepository(api(url), dao, "stand-in")
        assertEquals(800, fetchInstance(offline).maxChars)
        assertEquals(emojis, fetchList(offline))
    }
}
