package events

// The events that the app's event hub (core.DependencyHandle) sends when the own
// account marks a status; the screens that show the status copy it with the new mark.

/** The status was bookmarked (or no longer is). */
data class BookmarkEvent(val statusId: String, val bookmark: Boolean)

/** The status was favourited (or no longer is). */
data class FavoriteEvent(val statusId: String, val favourite: Boolean)

/** The status was pinned to the own profile (or no longer is). */
data class PinEvent(val statusId: String, val pinned: Boolean)

/** The status was reblogged (or no longer is). */
data class ReblogEvent(val statusId: String, val reblog: Boolean)
