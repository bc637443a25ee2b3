package events

/** Posted to the event hub when the account with this id ends up muted. */
data class UserMutedEvent(val accountId: String)
