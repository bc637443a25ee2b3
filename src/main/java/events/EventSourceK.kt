package events

import androidx.paging.PagingSource
import app.compose.flow.PageFetcher
import app.compose.flow.PagingConfig

/** The copy's pager (its flow is the paged data that the copy's adapters show) over the sources that the factory makes, starting without a key. */
@Suppress("UNCHECKED_CAST")
fun <K : Any, V : Any> EventSourceK(config: PagingConfig, factory: () -> PagingSource<K, V>) =
    PageFetcher(factory as () -> PagingSource<Any, Any>, null, config)
