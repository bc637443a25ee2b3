package app.compose.flow

/**
 * How a pager of the copy loads (the paging library's PagingConfig): the page size, how near an end
 * a read starts the next load, whether placeholders stand for unloaded items, the size of the
 * first load, and how many items stay loaded at most.
 */
data class PagingConfig(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * 3,
    @JvmField val maxSize: Int = Int.MAX_VALUE,
)
