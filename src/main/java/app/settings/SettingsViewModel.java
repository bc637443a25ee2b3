package app.settings;

import androidx.lifecycle.ViewModel;
import app.common.SharedDefaults;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.timeline.TimelineSupport;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class SettingsViewModel extends ViewModel {
    public SettingsViewModel(SessionHandle sessionHandle, SharedDefaults sharedDefaults, TimelineSupport timelineSupport, DependencyHandle dependencyHandle, ActivityDependency activityDependency, AppDatabase appDatabase, Gson gson) {
    }
}
