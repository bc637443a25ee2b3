package events

/** Posted to the event hub when the account with this id ends up blocked. */
data class UserBlockedEvent(val accountId: String)
