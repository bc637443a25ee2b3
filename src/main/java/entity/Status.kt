package entity

/** A status as the server sends it; a reblog carries the reblogged status, which actions go to. */
data class Status(val id: String, val reblog: Status?, val muted: Boolean?, val poll: Poll?) {
    /** The status that actions go to: the reblogged one, or this one. */
    val details: Status get() = reblog ?: this

    fun sourceId() = details.id
}
