package com.bumptech.glide

import app.compose.flow.PagingInput
import app.compose.flow.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield

/** Static helpers that R8 gathered under this name; not Glide's. */
object c_2 {
    /** The copy's paged flow, shared and kept across collectors while the scope lives (cachedIn). */
    @JvmStatic
    fun s(flow: Flow<*>, scope: CoroutineScope): Flow<PagingInput> = cachedIn(flow, scope)

    /** Lets other coroutines on the dispatcher run (yield). */
    @JvmStatic
    suspend fun X1() = yield()

    /** Sets a drawer icon's size, in dp. */
    @JvmStatic
    fun t1(icon: icons.IconSpec, sizeDp: Int) {
        icon.sizeDp = sizeDp
    }

    /** The value a drawer item holds; null for one that holds none. */
    @JvmStatic
    fun B0(item: drawer.DrawerItem): Any? = (item as? drawerbase.BaseDrawerItem)?.value

    /** Throws the error at once if it is one that must not be handed to an observer (RxJava's throwIfFatal). */
    @JvmStatic
    fun L1(error: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error)

    /** Fails an indexed loop whose index has overflowed (Kotlin's throwIndexOverflow). */
    @JvmStatic
    fun M1(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** Whether the attachment is media the app shows in place: an image, a gif or a video. */
    @JvmStatic
    fun B0(attachment: model.Attachment): Boolean = attachment.type in setOf("image", "gifv", "video")
}
