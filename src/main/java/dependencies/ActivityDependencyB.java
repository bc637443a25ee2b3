package dependencies;

import app.dependency.ActivityDependency;
import com.keylesspalace.tusky.db.AppDatabase;

/**
 * A helper of the account and main screens over the database and the accounts.
 */
public class ActivityDependencyB {
    public ActivityDependencyB(AppDatabase appDatabase, ActivityDependency activityDependency) {
    }
}
