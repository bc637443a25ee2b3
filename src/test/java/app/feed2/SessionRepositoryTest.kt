/*
 * Checks that SessionRepository changes a status row in an in-memory AppDatabase only after the
 * server accepts the matching call. The fixture starts a server holding status s1 with poll p1,
 * and seeds the database with an author and rows for s1 and s3 under timeline user 7, the active
 * account's id. The server does not know s3, so calls on it fail. row() reads back the columns
 * that the actions write, and config() builds the StatusEntry the repository takes.
 */
package app.feed2

import androidx.room.Room
import app.accounts.api
import app.dependency.ActivityDependency
import db.AccountEntity
import com.keylesspalace.tusky.db.AppDatabase
import com.google.gson.Gson
import entity.Poll
import entity.PollOption
import entity.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    private val server = ServerStandIn()
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    /**
     * Id 7 matches the timelineUserId of the seeded rows and the filter in row().
     */
    private val accounts = ActivityDependency(database).apply { activeAccount = AccountEntity(id = 7) }
    private val repository = SessionRepository(api(server.start()), database, accounts)
    private val db = database.openHelper.writableDatabase
    /**
     * The local poll mirrors the server's p1: options Yes and No, with no votes.
     */
    private val poll = Poll("p1", null, false, false, 0, 0, listOf(PollOption("Yes", 0), PollOption("No", 0)), false, null)
    /**
     * addStatus returns the new id. The status then gets a poll map with the same id, options and
     * zero counts as the local poll.
     */
    private val s1 = server.state.addStatus(server.state.me, "Yes or no?", 0).also {
        server.state.statuses[it]!!["poll"] = mutableMapOf("id" to "p1", "expired" to false, "multiple" to false, "votes_count" to 0,
            "voters_count" to 0, "voted" to false, "options" to listOf("Yes", "No").map { title -> mutableMapOf("title" to title, "votes_count" to 0) })
    }

    init {
        // Values are positional, in the table's column order, for the author that both status rows
        // reference.
        db.execSQL("INSERT INTO TimelineAccountEntity VALUES ('alice', 7, 'alice', 'alice', 'Alice', '', '', '[]', 0)")
        for (id in listOf(s1, "s3")) {
            // The same row is inserted for each id, with zero for every flag and count and the id
            // bound as the only parameter.
            db.execSQL("INSERT INTO TimelineStatusEntity (serverId, timelineUserId, authorServerId, createdAt, reblogsCount, favouritesCount, "
                + "repliesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, visibility, muted, expanded, contentCollapsed, "
                + "contentShowing, pinned) VALUES (?, 7, 'alice', 0, 0, 0, 0, 0, 0, 0, 0, '', 1, 0, 0, 0, 0, 0)", arrayOf(id))
        }
    }

    @After
    fun stop() {
        database.close()
        server.stop()
    }

    private fun config(id: String, poll: Poll?) = StatusEntry(id, 0, Status(id, null, false, poll), false, false, poll, false, false)

    /**
     * Returns bookmarked, muted, poll, expanded and contentShowing as strings, with flags as "1"
     * or "0" and the poll as JSON or null. It returns an empty list once the row is gone.
     */
    private fun row(id: String): List<String?> = db.query("SELECT bookmarked, muted, poll, expanded, contentShowing FROM TimelineStatusEntity "
        + "WHERE serverId = ? AND timelineUserId = 7", arrayOf(id)).use { c ->
        if (!c.moveToNext()) listOf() else (0 until 5).map { c.getString(it) }
    }

    @Test
    fun eachActionIsStoredAfterTheServerAgreed() = runBlocking {
        repository.bookmark(config(s1, poll), true)
        assertEquals("1", row(s1)[0])
        repository.toggleMute(config(s1, poll))
        assertEquals("1", row(s1)[1])
        repository.vote(config(s1, poll), listOf(1))
        // Voting for option 1 gives one vote and one voter, a count of 1 on "No", voted true and
        // ownVotes [1]. Because the column holds Gson JSON, the stored string must match this
        // object's serialization exactly.
        val voted = poll.copy(votesCount = 1, votersCount = 1, options = listOf(PollOption("Yes", 0), PollOption("No", 1)), voted = true, ownVotes = listOf(1))
        assertEquals(Gson().toJson(voted), row(s1)[2])
        repository.setExpanded(config(s1, poll), true)
        assertEquals("1", row(s1)[3])
        repository.setContentShowing(config(s1, poll), true)
        assertEquals("1", row(s1)[4])
        // The server also recorded the bookmark and the mute, not only the database.
        assertEquals(listOf(true, true), listOf("bookmarked", "muted").map { server.state.statuses[s1]!![it] })
        repository.delete(config(s1, poll))
        assertEquals(listOf<String?>(), row(s1))
        assertFalse(s1 in server.state.statuses)
    }

    @Test
    fun aFailedServerCallStoresNothing() = runBlocking {
        // Neither s3 nor p3 exists on the server, so every call below fails.
        val unknown = config("s3", poll.copy(id = "p3"))
        repository.bookmark(unknown, true)
        repository.toggleMute(unknown)
        repository.vote(unknown, listOf(0))
        repository.delete(unknown)
        // Every column keeps its seeded value: flags at "0" and the poll still null. Even delete
        // left the row in place.
        assertEquals(listOf("0", "0", null, "0", "0"), row("s3"))
    }
}
