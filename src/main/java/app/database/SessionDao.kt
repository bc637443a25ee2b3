package app.database

import androidx.room.RoomDatabase

/** Runs the cached timeline's statements (SessionKeyCallable, app.dao.DaoCallable) on its database. */
class SessionDao(val db: RoomDatabase) {
    fun execute(sql: String, vararg values: Any?) = db.openHelper.writableDatabase.execSQL(sql, values)
}
