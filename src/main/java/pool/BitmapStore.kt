package pool

import android.graphics.Bitmap

/** Glide's bitmap pool, with the members its merged no-op pool implements. */
interface BitmapStore {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun put(bitmap: Bitmap)
    fun trimMemory(level: Int)
    fun clearMemory()
}
