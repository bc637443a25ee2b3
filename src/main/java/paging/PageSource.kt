package paging

import androidx.paging.PagingSource

/** androidx.paging's PagingSource, under the name the paging-source factories return it by. */
abstract class PageSource<K : Any, V : Any> : PagingSource<K, V>()
