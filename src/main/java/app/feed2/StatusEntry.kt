package app.feed2

import entity.Poll
import entity.Status

/**
 * A status of the cached timeline: its TimelineStatusEntity row (serverId, timelineUserId) with
 * the values the user changes, and the status it shows.
 */
data class StatusEntry(
    val serverId: String,
    val timelineUserId: Long,
    val status: Status,
    val bookmarked: Boolean,
    val muted: Boolean?,
    val poll: Poll?,
    val expanded: Boolean,
    val contentShowing: Boolean,
)
