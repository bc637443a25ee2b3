package db;

/** The statements on the database's ConversationEntity table. */
public final class ConversationsDao {
    public final com.keylesspalace.tusky.db.AppDatabase database;

    public ConversationsDao(com.keylesspalace.tusky.db.AppDatabase database) {
        this.database = database;
    }
}
