package app.overview;

import androidx.lifecycle.ViewModel;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class OverviewViewModel extends ViewModel {
    public OverviewViewModel(SessionHandle sessionHandle, DependencyHandle dependencyHandle, ActivityDependency activityDependency) {
    }
}
