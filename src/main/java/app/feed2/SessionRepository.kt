package app.feed2

import androidx.room.CoroutinesRoom
import app.dao.DaoCallable
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.db.AppDatabase
import retrofit2.await
import session.SessionHandle

/**
 * The cached timeline of the active account, kept in the app's database (TimelineStatusEntity).
 * The actions on its statuses are the tasks of this package: each stores its change after the
 * server agreed.
 */
class SessionRepository(val api: SessionHandle, val database: AppDatabase, val activeSession: ActivityDependency) {
    val artworkFetcher = StatusDeletion(api)

    suspend fun bookmark(config: SessionConfig, bookmarked: Boolean) = FetchTokenTask(this, config, bookmarked).run()

    /** Mutes the status's conversation, or unmutes it when it is muted. */
    suspend fun toggleMute(config: SessionConfig) = LoadMutedStateTask(this, config).run()

    /** Votes the choices (option indexes) in the status's poll. */
    suspend fun vote(config: SessionConfig, choices: List<Int>) = PollPlaylistTask(this, config, choices).run()

    suspend fun delete(config: SessionConfig) = FetchArtworkTask(this, config).run()

    suspend fun setExpanded(config: SessionConfig, expanded: Boolean) = RefreshAllTask(config, this, expanded).run()

    suspend fun setContentShowing(config: SessionConfig, showing: Boolean) = RefreshSessionTask(config, this, showing).run()

    /** Stores the status's bookmarked, muted, poll, expanded and contentShowing in its row. */
    suspend fun update(config: SessionConfig) {
        CoroutinesRoom.execute(database, false, DaoCallable(database.sessionDao(), 0, config))
    }
}

/** Deletes a status on the server; a refused request throws. */
class StatusDeletion(private val api: SessionHandle) {
    suspend fun fetch(statusId: String) = api.deleteStatus(statusId).await()
}

/** Bookmarks the status, or removes its bookmark. */
suspend fun SessionHandle.fetchToken(bookmarked: Boolean, statusId: String) =
    if (bookmarked) bookmark(statusId) else unbookmark(statusId)

/** Mutes the status's conversation, or unmutes it. */
suspend fun SessionHandle.setMuted(muted: Boolean, statusId: String) =
    if (muted) muteConversation(statusId) else unmuteConversation(statusId)
