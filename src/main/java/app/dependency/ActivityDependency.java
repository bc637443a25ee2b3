package app.dependency;

import com.keylesspalace.tusky.db.AccountEntity;
import com.keylesspalace.tusky.db.AppDatabase;

/**
 * The accounts of the app, kept in the database.
 */
public class ActivityDependency {
    /** The active account. */
    public AccountEntity session;

    public ActivityDependency(AppDatabase appDatabase) {
    }
}
