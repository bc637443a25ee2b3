package app.filters;

import androidx.lifecycle.ViewModel;
import core.DependencyHandle;
import instance.InstanceConfig;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class FiltersViewModel extends ViewModel {
    public FiltersViewModel(InstanceConfig overviewSupport, SessionHandle sessionHandle, DependencyHandle dependencyHandle) {
    }
}
