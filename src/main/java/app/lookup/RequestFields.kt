package app.lookup

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** The number of items that the request asks for. */
internal val PagingSource.LoadParams<String>.size get() = loadSize

/** The id that a prepend loads the entries after. */
internal val PagingSource.LoadParams<String>.query get() = key

/** This source's pages count no items before them, so no placeholders lead them. */
internal val PagingState<String, *>.leadingPlaceholderCount get() = 0
