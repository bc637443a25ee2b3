package app.search;

import androidx.lifecycle.ViewModel;
import core.DependencyHandle;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class SearchViewModel extends ViewModel {
    public SearchViewModel(SessionHandle sessionHandle, DependencyHandle dependencyHandle) {
    }
}
