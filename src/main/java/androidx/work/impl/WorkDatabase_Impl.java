package androidx.work.impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.SchemaDelegate;

import java.util.HashMap;
import java.util.List;

/**
 * The work database as Room's compiler would implement it, in the project's plainest form: the
 * open helper runs SchemaDelegate's variant 0, the schema of work-runtime 2.7 (version 12).
 */
public final class WorkDatabase_Impl extends WorkDatabase {
    static final String[] TABLES = {"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 12, 0), "c103703e120ae8cc73c9248622f3cd1e", "c103703e120ae8cc73c9248622f3cd1e");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        runInTransaction(() -> {
            for (String table : TABLES) {
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
            }
        });
    }

    // SchemaDelegate opens this database from another package, so it reaches these protected
    // members of RoomDatabase through the three below.
    public void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    public List<Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
