package app.dependency;

import com.keylesspalace.tusky.db.AppDatabase;

/**
 * The accounts of the app, kept in the database.
 */
public class ActivityDependency {
    public ActivityDependency(AppDatabase appDatabase) {
    }
}
