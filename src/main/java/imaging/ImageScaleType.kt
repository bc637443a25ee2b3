package imaging

/** The search types, by the numbers that the search pagers are made with. */
object ImageScaleType {
    fun nameOf(type: Int): String = when (type) {
        1 -> "statuses"
        2 -> "accounts"
        else -> "hashtags"
    }
}
