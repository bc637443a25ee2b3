package app.dao

import app.database.SessionDao
import app.feed2.StatusEntry
import com.google.gson.Gson
import java.util.concurrent.Callable

/**
 * Stores a cached timeline status's row: kind 3 its muted only, any other kind all the values the
 * user changes (the poll as JSON).
 */
class DaoCallable(private val dao: SessionDao, private val kind: Int, private val entry: StatusEntry) : Callable<Unit> {
    override fun call() = if (kind == 3) {
        dao.execute("UPDATE TimelineStatusEntity SET muted = ? WHERE serverId = ? AND timelineUserId = ?",
            entry.muted, entry.serverId, entry.timelineUserId)
    } else {
        dao.execute("UPDATE TimelineStatusEntity SET bookmarked = ?, muted = ?, poll = ?, expanded = ?, contentShowing = ? "
            + "WHERE serverId = ? AND timelineUserId = ?", entry.bookmarked, entry.muted, entry.poll?.let { Gson().toJson(it) },
            entry.expanded, entry.contentShowing, entry.serverId, entry.timelineUserId)
    }
}
