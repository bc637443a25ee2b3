package app.compose.flow

import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

/**
 * A pager of the copy of the paging library (the paging library's Pager): [flow] is its flow of
 * paged data, which the copy's adapters show (the search screen's pager, ComposeCoroutine kind 4,
 * hands it on to PagingController).
 */
class Pager<K : Any, V : Any>(config: PagingConfig, initialKey: K?, pagingSourceFactory: () -> PagingSource<K, V>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val flow: Flow<Any?> = PageFetcher(pagingSourceFactory as () -> PagingSource<Any, Any>, initialKey, config).flow
}
