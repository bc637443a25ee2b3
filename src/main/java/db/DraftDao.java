package db;

/** The statements on the database's DraftEntity table. */
public final class DraftDao {
    public final com.keylesspalace.tusky.db.AppDatabase database;

    public DraftDao(com.keylesspalace.tusky.db.AppDatabase database) {
        this.database = database;
    }
}
