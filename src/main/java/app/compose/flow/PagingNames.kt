package app.compose.flow

import androidx.paging.PagingSource as Source
import androidx.paging.PagingState as State

// The names under which paging/*, app/lookup and repository/MainViewModel use androidx.paging.

/** A paging source whose refresh key is given by refreshKey. */
abstract class PageSource<K : Any, V : Any> : Source<K, V>() {
    abstract fun refreshKey(state: State<K, V>): K?

    override fun getRefreshKey(state: State<K, V>): K? = refreshKey(state)
}

typealias LoadRequest<K> = Source.LoadParams<K>
typealias PageLoadResult<K, V> = Source.LoadResult<K, V>
typealias LoadedPage<K, V> = Source.LoadResult.Page<K, V>
typealias LoadFailure<K, V> = Source.LoadResult.Error<K, V>

/** A paging source keyed by item ids, loading through loadPages and refreshing at loadFromRequest. */
abstract class PagingSource<V : Any> : Source<String, V>() {
    abstract fun loadFromRequest(state: KeyPagingState<V>): String?

    abstract suspend fun loadPages(request: PagingRequest): Source.LoadResult<String, V>

    override fun getRefreshKey(state: State<String, V>): String? = loadFromRequest(state)

    override suspend fun load(params: PagingRequest) = loadPages(params)
}

typealias KeyPagingState<V> = State<String, V>
typealias PagingRequest = Source.LoadParams<String>
typealias AppendRequest = Source.LoadParams.Append<String>
typealias PrependRequest = Source.LoadParams.Prepend<String>
typealias RefreshRequest = Source.LoadParams.Refresh<String>
typealias LoadResult<V> = Source.LoadResult<String, V>
typealias LoadError<V> = Source.LoadResult.Error<String, V>

fun <V : Any> Page(data: List<V>, prevKey: String? = null, nextKey: String?): LoadResult<V> =
    Source.LoadResult.Page(data, prevKey, nextKey)

/**
 * The copy's PagingConfig as R8 left its call: the page size, a placeholder for a defaulted
 * argument, the initial load size, and the mask of the arguments left at their defaults (54: the
 * prefetch distance, placeholders, the maximum size and the jump threshold).
 */
@Suppress("UNUSED_PARAMETER")
fun PageConfig(pageSize: Int, defaulted: Int, initialLoadSize: Int, mask: Int) =
    PagingConfig(pageSize, initialLoadSize = initialLoadSize)

/** [PageConfig] under the name ComposeCoroutine's search pager gives it. */
fun FlowConfig(pageSize: Int, defaulted: Int, initialLoadSize: Int, mask: Int) = PageConfig(pageSize, defaulted, initialLoadSize, mask)
