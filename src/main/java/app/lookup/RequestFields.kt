package app.lookup

import androidx.paging.PagingState

/** This source's pages count no items before them, so no placeholders lead them. */
internal val PagingState<String, *>.leadingPlaceholderCount get() = 0
