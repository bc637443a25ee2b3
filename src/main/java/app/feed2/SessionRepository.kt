package app.feed2

import androidx.room.CoroutinesRoom
import app.dao.DaoCallable
import app.dependency.ActivityDependency
import com.google.gson.Gson
import com.keylesspalace.tusky.db.AppDatabase
import entity.Poll
import entity.Status
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await
import session.SessionHandle
import viewdata.StatusViewData
import viewdata.StoredState

/**
 * The cached timeline of the active account, kept in the app's database (TimelineStatusEntity).
 * The actions on its statuses are the tasks of this package: each stores its change after the
 * server agreed.
 */
class SessionRepository(val api: SessionHandle, val database: AppDatabase, val activeSession: ActivityDependency) {
    val statusDeletion = StatusDeletion(api)

    suspend fun bookmark(entry: StatusEntry, bookmarked: Boolean) = BookmarkTask(this, entry, bookmarked).run()

    /** Mutes the status's conversation, or unmutes it when it is muted. */
    suspend fun toggleMute(entry: StatusEntry) = ToggleMuteTask(this, entry).run()

    /** Votes the choices (option indexes) in the status's poll. */
    suspend fun vote(entry: StatusEntry, choices: List<Int>) = VoteTask(this, entry, choices).run()

    suspend fun delete(entry: StatusEntry) = DeleteTask(this, entry).run()

    suspend fun setExpanded(entry: StatusEntry, expanded: Boolean) = SetExpandedTask(entry, this, expanded).run()

    suspend fun setContentShowing(entry: StatusEntry, showing: Boolean) = SetContentShowingTask(entry, this, showing).run()

    /**
     * Stores the statuses as the active account's entries, each with its author; a status already
     * stored takes the server's values but keeps its expanded and contentShowing. Returns them as
     * their rows hold them.
     */
    suspend fun store(statuses: List<Status>): List<StatusViewData> {
        val dao = database.sessionDao()
        val accountId = activeSession.session.id
        CoroutinesRoom.execute(database, false, Callable {
            for (status in statuses) {
                status.account?.let {
                    dao.execute("INSERT OR REPLACE INTO TimelineAccountEntity (serverId, timelineUserId, localUsername, username, displayName, "
                        + "url, avatar, emojis, bot) VALUES (?, ?, ?, ?, ?, '', ?, '[]', 0)", it.id, accountId, it.username, it.acct,
                        it.displayName, it.avatar.orEmpty())
                }
                val poll = status.poll?.let { Gson().toJson(it) }
                dao.execute("INSERT OR IGNORE INTO TimelineStatusEntity (serverId, timelineUserId, authorServerId, content, createdAt, "
                    + "reblogsCount, favouritesCount, repliesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, visibility, "
                    + "poll, muted, expanded, contentCollapsed, contentShowing, pinned) VALUES (?, ?, ?, '', 0, 0, 0, 0, 0, 0, 0, 0, '', 0, "
                    + "NULL, NULL, 0, 0, 0, 0)", status.id, accountId, status.account?.id)
                dao.execute("UPDATE TimelineStatusEntity SET content = ?, reblogged = ?, bookmarked = ?, favourited = ?, spoilerText = ?, "
                    + "poll = ?, muted = ?, pinned = ? WHERE serverId = ? AND timelineUserId = ?", status.content, status.reblogged,
                    status.bookmarked, status.favourited, status.spoilerText.orEmpty(), poll, status.muted, status.pinned, status.id, accountId)
            }
        })
        return statuses.mapNotNull { read(it) }
    }

    /** The status as the active account's row holds it (its marks, poll, expanded and contentShowing); null without a row. */
    suspend fun read(status: Status): StatusViewData? = withContext(Dispatchers.IO) {
        val account = activeSession.session
        database.query("SELECT bookmarked, muted, poll, expanded, contentShowing FROM TimelineStatusEntity WHERE serverId = ? "
            + "AND timelineUserId = ?", arrayOf<Any>(status.id, account.id)).use {
            if (!it.moveToFirst()) null else StatusViewData(
                status.copy(bookmarked = it.getInt(0) == 1, muted = if (it.isNull(1)) null else it.getInt(1) == 1,
                    poll = it.getString(2)?.let { poll -> Gson().fromJson(poll, Poll::class.java) }),
                StoredState(it.getInt(3) == 1, it.getInt(4) == 1, status.account?.id == account.accountId))
        }
    }

    /** The entry of the shown status, with the values its row holds. */
    fun entry(item: StatusViewData) = StatusEntry(item.id, activeSession.session.id, item.status, item.status.bookmarked,
        item.status.muted, item.status.poll, item.stored?.expanded == true, item.stored?.contentShowing == true)

    /** Stores the status's bookmarked, muted, poll, expanded and contentShowing in its row. */
    suspend fun update(entry: StatusEntry) {
        CoroutinesRoom.execute(database, false, DaoCallable(database.sessionDao(), 0, entry))
    }
}

/** Deletes a status on the server; a refused request throws. */
class StatusDeletion(private val api: SessionHandle) {
    suspend fun delete(statusId: String) = api.deleteStatus(statusId).await()
}

/** Bookmarks the status, or removes its bookmark. */
suspend fun SessionHandle.setBookmarked(bookmarked: Boolean, statusId: String) =
    if (bookmarked) bookmark(statusId) else unbookmark(statusId)

/** Mutes the status's conversation, or unmutes it. */
suspend fun SessionHandle.setMuted(muted: Boolean, statusId: String) =
    if (muted) muteConversation(statusId) else unmuteConversation(statusId)
