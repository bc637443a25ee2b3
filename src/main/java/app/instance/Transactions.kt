package app.instance

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the write in one transaction of the database, off the main thread. */
suspend fun <T> writeInTransaction(database: RoomDatabase, write: Callable<T>): T =
    withContext(Dispatchers.IO) { database.runInTransaction(write) }
