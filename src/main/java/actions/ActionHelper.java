/*
 * Has no state and no methods: its constructor accepts the application, session handle, database
 * and two dependency objects and keeps none of them.
 */
package actions;

import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import com.keylesspalace.tusky.TuskyApplication;
import com.keylesspalace.tusky.db.AppDatabase;
import session.SessionHandle;

/**
 * Runs the main screen's actions.
 */
public class ActionHelper {
    public ActionHelper(TuskyApplication tuskyApplication, SessionHandle sessionHandle, AppDatabase appDatabase, ActivityDependency activityDependency, DraftDependency draftDependency) {
    }
}
