package pagedlist

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * The pages of a server list that comes newest first: each page holds the items older
 * than the last one of the page before (max_id). A failed load is the page's error.
 */
class MaxIdSource<T : Any>(
    private val load: suspend (maxId: String?, limit: Int) -> List<T>,
    private val id: (T) -> String,
) : PagingSource<String, T>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> = try {
        val items = load(params.key, params.loadSize)
        LoadResult.Page(items, null, items.lastOrNull()?.let(id))
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<String, T>): String? = null
}
