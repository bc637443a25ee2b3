package viewdata

import entity.Status

/** An item of a status list, known by its status's id. */
interface StatusItem {
    val id: String
}

/** A status as a timeline shows it; a status of the cached (home) timeline also has its row's stored state. */
data class StatusViewData(val status: Status, val stored: StoredState? = null) : StatusItem {
    override val id: String get() = status.id
}

/** The timeline's items, as the status filter sees them. */
typealias ItemViewData = StatusViewData

/** A cached status's row: whether it is expanded, whether its content behind the warning shows, whether the own account wrote it. */
data class StoredState(val expanded: Boolean, val contentShowing: Boolean, val own: Boolean)

/** The controls of a cached status's row, each through its task of app.feed2. */
enum class RowAction { SHOW_CONTENT, EXPAND, MUTE, DELETE }
