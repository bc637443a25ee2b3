package androidx.work.impl;

import androidx.room.RoomDatabase;

/**
 * The work database, held by the project in place of work-runtime's (which the app does not
 * otherwise use): Room.databaseBuilder(context, WorkDatabase.class, name) finds WorkDatabase_Impl,
 * whose schema is app.database.schema.SchemaDelegate's variant 0.
 */
public abstract class WorkDatabase extends RoomDatabase {
}
