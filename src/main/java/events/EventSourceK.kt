package events

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

/** androidx.paging's Pager over the sources that the factory makes, starting without a key. */
fun <K : Any, V : Any> EventSourceK(config: PagingConfig, factory: () -> PagingSource<K, V>) =
    Pager(config, null, factory)
