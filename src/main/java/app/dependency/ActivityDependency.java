package app.dependency;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.AccountEntity;
import com.keylesspalace.tusky.db.AppDatabase;

/**
 * The accounts of the app, kept in the database.
 */
public class ActivityDependency {
    /** The active account's settings that the search view model reads; null while none is active. */
    public AccountConfig config;
    /** The active account, null while none is active. */
    public AccountEntity activeAccount;
    private final AppDatabase appDatabase;

    /** Reads back the saved active account, so that a login outlasts the process. */
    public ActivityDependency(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
        try (Cursor cursor = appDatabase.query("SELECT * FROM AccountEntity WHERE isActive = ?", new Object[] {1})) {
            activeAccount = cursor.moveToFirst() ? AccountEntity.read(cursor) : null;
        }
    }

    /** The account with this id, or null. */
    public AccountEntity getAccountById(long id) {
        try (Cursor cursor = appDatabase.query("SELECT * FROM AccountEntity WHERE id = ?", new Object[] {id})) {
            return cursor.moveToFirst() ? AccountEntity.read(cursor) : null;
        }
    }

    public AccountEntity getSession() {
        return activeAccount;
    }

    public void setSession(AccountEntity account) {
        activeAccount = account;
    }

    /** Saves the account, replacing its row; a new account gets its id here, an active one becomes the active account. */
    public void onFinished(AccountEntity account) {
        account.id = appDatabase.getOpenHelper().getWritableDatabase()
                .insert("AccountEntity", SQLiteDatabase.CONFLICT_REPLACE, account.values());
        if (account.isActive()) {
            activeAccount = account;
        }
    }

    /** Logs the active account out: its row goes, and no account is active. */
    public void logActiveAccountOut() {
        if (activeAccount != null) {
            appDatabase.getOpenHelper().getWritableDatabase().delete("AccountEntity", "id = ?", new Object[] {activeAccount.id});
            activeAccount = null;
        }
    }
}
