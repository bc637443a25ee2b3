package app.drafts;

import androidx.lifecycle.ViewModel;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import com.keylesspalace.tusky.db.AppDatabase;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class DraftsViewModel extends ViewModel {
    public DraftsViewModel(AppDatabase appDatabase, ActivityDependency activityDependency, SessionHandle sessionHandle, DraftDependency draftDependency) {
    }
}
