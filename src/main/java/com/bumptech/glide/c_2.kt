package com.bumptech.glide

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

/** Static helpers that R8 gathered under this name; not Glide's. */
object c_2 {
    /** The paged flow, shared and kept across collectors while the scope lives (cachedIn). */
    @JvmStatic
    fun <T : Any> s(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)

    /** Lets other coroutines on the dispatcher run (yield). */
    @JvmStatic
    suspend fun X1() = yield()
}
