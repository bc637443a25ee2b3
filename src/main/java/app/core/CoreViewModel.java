package app.core;

import androidx.lifecycle.ViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class CoreViewModel extends ViewModel {
    public CoreViewModel(SessionHandle sessionHandle) {
    }
}
