package placeholder

import androidx.paging.PagingState
import androidx.paging.PagingSource

/** A paging source with nothing in it. */
class EmptyPageSource : PagingSource<Any, Any>() {
    override suspend fun load(params: LoadParams<Any>): LoadResult<Any, Any> = LoadResult.Page(emptyList(), null, null)

    override fun getRefreshKey(state: PagingState<Any, Any>): Any? = null
}
