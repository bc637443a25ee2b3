package dto

import model.Account

/** The server's search results: accounts, statuses and hashtags. */
data class ItemsResponse(val accounts: List<Account>, val statuses: List<EventSourceE>, val hashtags: List<HashTag>)

data class HashTag(val name: String)
