/*
 * The concrete database behind AppDatabase. It builds the SQLite open helper around
 * SchemaDelegate, tracks invalidation over a fixed list of six tables and clears those tables in
 * one transaction. sessionDao returns a new SessionDao bound to this database on each call.
 */
package com.keylesspalace.tusky.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.schema.SchemaDelegate;

import java.util.HashMap;
import java.util.List;

/**
 * AppDatabase as Room's compiler would implement it: the open helper runs SchemaDelegate's app
 * schema (any variant but 0).
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Both the invalidation tracker and clearAllTables read this array, so a table added here is
     * both tracked and wiped.
     */
    static final String[] TABLES = {"DraftEntity", "AccountEntity", "InstanceEntity", "TimelineStatusEntity", "TimelineAccountEntity", "ConversationEntity"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same identity hash is passed twice, once as the expected hash and once as the legacy
        // hash that the open helper compares with the stored schema.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 1), "308b3faf2255729075a85abab23a1c9e", "308b3faf2255729075a85abab23a1c9e");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table map and the view map are both empty, so only the listed tables are
        // tracked.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // All the deletes run in one transaction, so a failure part way through rolls back and
        // leaves every table as it was.
        runInTransaction(() -> {
            for (String table : TABLES) {
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
            }
        });
    }

    @Override
    public void t() {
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

    @Override
    public app.database.SessionDao sessionDao() {
        return new app.database.SessionDao(this);
    }
}
