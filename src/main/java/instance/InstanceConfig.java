package instance;

import app.dependency.ActivityDependency;
import com.keylesspalace.tusky.db.AppDatabase;
import session.SessionHandle;

/**
 * The server instance's settings, over the API, the database and the accounts.
 */
public class InstanceConfig {
    public InstanceConfig(SessionHandle sessionHandle, AppDatabase appDatabase, ActivityDependency activityDependency) {
    }
}
