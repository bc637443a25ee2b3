package listing

import androidx.paging.PagingState
import paging.PageSource

/**
 * Pages what its view model has loaded so far, all at once; the view model invalidates it (its
 * currentSource) when it has loaded more.
 */
class InvalidatingSource(private val owner: ListingViewModel) : PageSource<String, Any>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> =
        LoadResult.Page(if (params is LoadParams.Refresh) owner.items.toList() else emptyList(), null, null)

    override fun getRefreshKey(state: PagingState<String, Any>): String? = null
}
