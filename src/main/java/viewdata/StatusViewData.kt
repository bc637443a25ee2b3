package viewdata

import entity.Status

/** An item of a status list, known by its status's id. */
interface StatusItem {
    val id: String
}

/** A status as a timeline shows it. */
data class StatusViewData(val status: Status) : StatusItem {
    override val id: String get() = status.id
}

/** The timeline's items, as the status filter sees them. */
typealias ItemViewData = StatusViewData
