package events

/** Dispatched to the event hub when the announcement with this id has been marked read on the server. */
data class StatusReadEvent(val id: String)
