package app.feed2

import entity.Poll
import entity.Status

/**
 * A status of the cached timeline: its TimelineStatusEntity row (key = serverId, sessionId =
 * timelineUserId) with the values the user changes, and the status it shows (entry). useCache is
 * the row's bookmarked, notifyListeners its expanded and forceRefresh its contentShowing.
 */
data class SessionConfig(
    val key: String,
    val sessionId: Long,
    val entry: Status,
    val useCache: Boolean,
    val muted: Boolean?,
    val poll: Poll?,
    val notifyListeners: Boolean,
    val forceRefresh: Boolean,
)
