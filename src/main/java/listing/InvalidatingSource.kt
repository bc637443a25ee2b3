package listing

import androidx.paging.PagingState
import androidx.paging.PagingSource

/**
 * Pages what its view model has loaded so far, all at once; the view model invalidates it (its
 * currentSource) when it has loaded more. A view model that loads at each refresh (Reloading)
 * loads first, and its failure is the refresh's error.
 */
class InvalidatingSource(private val owner: ListingViewModel) : PagingSource<String, Any>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        if (params !is LoadParams.Refresh) return LoadResult.Page(emptyList(), null, null)
        (owner as? Reloading)?.runCatching { reload() }?.exceptionOrNull()?.let { return LoadResult.Error(it) }
        return LoadResult.Page(owner.items.toList(), null, null)
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? = null
}

/** A listing view model that loads its items anew at each refresh of its source. */
interface Reloading {
    suspend fun reload()
}
