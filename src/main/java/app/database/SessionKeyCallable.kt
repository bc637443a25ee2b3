package app.database

import java.util.concurrent.Callable

/** Deletes the status with this server id from the account's cached timeline. */
class SessionKeyCallable(private val dao: SessionDao, private val key: String, private val sessionId: Long) : Callable<Unit> {
    override fun call() =
        dao.execute("DELETE FROM TimelineStatusEntity WHERE serverId = ? AND timelineUserId = ?", key, sessionId)
}
