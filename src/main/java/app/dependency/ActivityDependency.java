package app.dependency;

import com.keylesspalace.tusky.db.AppDatabase;

/**
 * The accounts of the app, kept in the database.
 */
public class ActivityDependency {
    public ActivityDependency(AppDatabase appDatabase) {
    }

    /** issue 10: the active account's settings that the search view model reads; null while none is active. */
    public AccountConfig config;
}
