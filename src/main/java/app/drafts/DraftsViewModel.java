package app.drafts;

import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import com.keylesspalace.tusky.db.AppDatabase;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies. It is the drafts
 * screen's view model (drafts.DraftsViewModel), over the database and the accounts.
 */
public class DraftsViewModel extends drafts.DraftsViewModel {
    public DraftsViewModel(AppDatabase appDatabase, ActivityDependency activityDependency, SessionHandle sessionHandle, DraftDependency draftDependency) {
        super(appDatabase, activityDependency);
    }
}
