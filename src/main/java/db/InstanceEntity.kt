/*
 * Stores a server's limits and its emoji list in one InstanceEntity row through two writes that
 * each touch only their own columns: update() first makes sure the row exists, then sets the
 * listed columns. InstanceEntity.values() and InstanceDao.columns are paired by index, and
 * loadInstance reads the same list back. WriteCall picks which of the two writes to run.
 */
package db

import android.database.Cursor
import androidx.room.RoomDatabase
import com.google.gson.Gson
import java.util.concurrent.Callable

/** A row of the InstanceEntity table without its emoji list: the server's limits. */
data class InstanceEntity(
    val instance: String,
    val maximumTootCharacters: Int?,
    val maxPollOptions: Int?,
    val maxPollOptionLength: Int?,
    val minPollDuration: Int?,
    val maxPollDuration: Int?,
    val charactersReservedPerUrl: Int?,
    val version: String?,
    val videoSizeLimit: Long?,
    val imageSizeLimit: Long?,
    val imageMatrixLimit: Int?,
    val maxMediaAttachments: Int?,
    val maxFields: Int?,
    val maxFieldNameLength: Int?,
    val maxFieldValueLength: Int?,
) {
    /**
     * Same order as columns in InstanceDao, 14 values; instance is left out because update() binds
     * it last, to the WHERE clause.
     */
    internal fun values(): Array<Any?> = arrayOf(
        maximumTootCharacters, maxPollOptions, maxPollOptionLength, minPollDuration, maxPollDuration,
        charactersReservedPerUrl, version, videoSizeLimit, imageSizeLimit, imageMatrixLimit,
        maxMediaAttachments, maxFields, maxFieldNameLength, maxFieldValueLength,
    )
}

/** The emoji list of an InstanceEntity row; the table keeps it as JSON. */
data class ListEntity(val instance: String, val emojiList: List<*>)

/** Reads and writes the InstanceEntity table; each write keeps the columns it doesn't carry. */
class InstanceDao(val database: RoomDatabase) {
    private val columns = listOf(
        "maximumTootCharacters", "maxPollOptions", "maxPollOptionLength", "minPollDuration", "maxPollDuration",
        "charactersReservedPerUrl", "version", "videoSizeLimit", "imageSizeLimit", "imageMatrixLimit",
        "maxMediaAttachments", "maxFields", "maxFieldNameLength", "maxFieldValueLength",
    )

    private fun update(instance: String, set: List<String>, values: Array<Any?>) {
        val db = database.openHelper.writableDatabase
        // The insert gives the UPDATE a row to change; OR IGNORE skips it when it conflicts with a
        // row already there, whose other columns are then kept.
        db.execSQL("INSERT OR IGNORE INTO InstanceEntity (instance) VALUES (?)", arrayOf(instance))
        // joinToString separates with a comma and a space, so two columns give a = ?, b = ?; the
        // instance goes last for the WHERE placeholder, making 15 arguments for the limits and 2
        // for the emoji list.
        db.execSQL("UPDATE InstanceEntity SET " + set.joinToString { "$it = ?" } + " WHERE instance = ?", values + instance)
    }

    fun insertOrUpdate(entity: InstanceEntity) = update(entity.instance, columns, entity.values())

    fun insertOrUpdate(entity: ListEntity) = update(entity.instance, listOf("emojiList"), arrayOf(Gson().toJson(entity.emojiList)))

    /**
     * use closes the cursor even when block throws; with no matching row the result is null.
     */
    private fun <T> read(instance: String, block: (Cursor) -> T): T? =
        database.query("SELECT * FROM InstanceEntity WHERE instance = ?", arrayOf(instance)).use {
            if (it.moveToFirst()) block(it) else null
        }

    /**
     * int and long turn SQL NULL into null, where getInt or getLong alone would give 0.
     */
    fun loadInstance(instance: String): InstanceEntity? = read(instance) { c ->
        fun int(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getInt(it) }
        fun long(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        InstanceEntity(
            instance, int(columns[0]), int(columns[1]), int(columns[2]), int(columns[3]), int(columns[4]),
            int(columns[5]), c.getString(c.getColumnIndexOrThrow("version")), long(columns[7]), long(columns[8]),
            int(columns[9]), int(columns[10]), int(columns[11]), int(columns[12]), int(columns[13]),
        )
    }

    fun loadList(instance: String): String? = read(instance) { it.getString(it.getColumnIndexOrThrow("emojiList")) }
}

/** One write of the instance's info (kind 0) or of its emoji list (kind 1), for a transaction. */
class WriteCall(private val dao: InstanceDao, private val entity: Any, private val kind: Int) : Callable<Unit> {
    /**
     * Any kind other than 0 is taken as an emoji list, so an entity of the other type throws
     * ClassCastException.
     */
    override fun call() = if (kind == 0) dao.insertOrUpdate(entity as InstanceEntity) else dao.insertOrUpdate(entity as ListEntity)
}
