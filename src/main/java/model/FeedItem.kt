package model

import dto.EventSourceE

/** A status as a list shows it. */
data class FeedItem(val id: String, val event: EventSourceE)
