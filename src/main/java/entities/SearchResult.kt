package entities

/** A search's results: the accounts and the hashtags found (dto.ItemsResponse is one). */
interface SearchResult {
    val accounts: List<Any?>
    val hashtags: List<Any?>
}
