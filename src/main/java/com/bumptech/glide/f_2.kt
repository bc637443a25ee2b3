package com.bumptech.glide

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Helpers that R8 gathered under this name; not Glide's. */
object f_2 {
    /** Runs the write in one transaction of the database, off the main thread. */
    suspend fun <T> u0(database: RoomDatabase, write: Callable<T>): T =
        withContext(Dispatchers.IO) { database.runInTransaction(write) }
}
