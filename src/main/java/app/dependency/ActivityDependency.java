package app.dependency;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.AccountEntity;
import com.keylesspalace.tusky.db.AppDatabase;

/**
 * The accounts of the app, kept in the database.
 */
public class ActivityDependency {
    /** issue 10: the active account's settings that the search view model reads; null while none is active. */
    public AccountConfig config;
    /** issue 7: the active account (null while none is). */
    public AccountEntity activeAccount;
    private final AppDatabase appDatabase;

    public ActivityDependency(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    /** The account with this id, or null. */
    public AccountEntity getAccountById(long id) {
        try (Cursor cursor = appDatabase.query("SELECT * FROM AccountEntity WHERE id = ?", new Object[] {id})) {
            return cursor.moveToFirst() ? AccountEntity.read(cursor) : null;
        }
    }

    /** Saves the account, replacing its row; a new account gets its id here. */
    public void onFinished(AccountEntity account) {
        account.id = appDatabase.getOpenHelper().getWritableDatabase()
                .insert("AccountEntity", SQLiteDatabase.CONFLICT_REPLACE, account.values());
    }
}
