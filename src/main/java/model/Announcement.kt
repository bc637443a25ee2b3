package model

/** An announcement of the server, whether the user has read it, and its reactions. */
data class Announcement(val id: String, val read: Boolean, val reactions: List<Reaction>, val content: String? = null)
