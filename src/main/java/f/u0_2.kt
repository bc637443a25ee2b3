package f

import androidx.paging.PagingSource
import app.compose.flow.FetchController
import app.compose.flow.PagingConfig

/**
 * A pager of the copy of the paging library (the paging library's Pager), under the name R8 gave
 * it: y is its flow of paged data, which the copy's adapters show (the search screen's
 * pager, ComposeCoroutine kind 4, hands it on to PagingController).
 */
class u0_2<K : Any, V : Any>(config: PagingConfig, initialKey: K?, pagingSourceFactory: () -> PagingSource<K, V>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val y: ta.g_2<Any?> = FetchController(pagingSourceFactory as () -> PagingSource<Any, Any>, initialKey, config).flow
}
