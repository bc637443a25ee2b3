package dto

import model.Account

/** The server's search results: accounts, statuses and hashtags. */
data class ItemsResponse(override val accounts: List<Account>, val statuses: List<EventSourceE>, override val hashtags: List<HashTag>) : entities.SearchResult

data class HashTag(val name: String)
