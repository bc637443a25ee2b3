package com.bumptech.glide

import android.view.View
import androidx.room.RoomDatabase
import com.google.android.material.color.MaterialColors
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Helpers that R8 gathered under this name; not Glide's. */
object f_2 {
    /** Runs the write in one transaction of the database, off the main thread. */
    suspend fun <T> u0(database: RoomDatabase, write: Callable<T>): T =
        withContext(Dispatchers.IO) { database.runInTransaction(write) }

    /** The colour that the view's theme gives the attribute. */
    fun p(view: View, attr: Int): Int = MaterialColors.getColor(view, attr)
}
