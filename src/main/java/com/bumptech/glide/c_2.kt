package com.bumptech.glide

import kotlinx.coroutines.yield

/** The yield that the paging code's collector calls under this name; not Glide's. */
object c_2 {
    /** Lets other coroutines on the dispatcher run (yield). */
    @JvmStatic
    suspend fun X1() = yield()
}
