package repository

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Shows a paged flow's items as a list would; reading an item near the end loads the next page. */
class Presenter<T : Any>(scope: CoroutineScope, flow: Flow<PagingData<T>>) : PagingDataPresenter<T>() {
    init {
        scope.launch { flow.collectLatest { collectFrom(it) } }
    }

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}

    fun items() = snapshot().items
}
