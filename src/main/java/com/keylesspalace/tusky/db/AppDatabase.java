package com.keylesspalace.tusky.db;


/**
 * The app's Room database. Room.databaseBuilder(context, AppDatabase.class, name) finds its
 * implementation, AppDatabase_Impl, whose schema is app.database.schema.SchemaDelegate's.
 */
public abstract class AppDatabase extends sql.Database {
    /**
     * A DAO getter whose result no caller reads (the object graph calls it and drops the result),
     * so its DAO type is not known here.
     */
    public abstract void t();

    /** The cached timeline's statements on TimelineStatusEntity. */
    public abstract app.database.SessionDao sessionDao();

    /** The statements on the direct messages (ConversationEntity). */
    public db.ConversationsDao conversationDao() {
        return new db.ConversationsDao(this);
    }

    /** The statements on the drafts (DraftEntity). */
    public db.DraftDao draftDao() {
        return new db.DraftDao(this);
    }
}
