package app.screen;

import androidx.lifecycle.ViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class ScreenViewModel extends ViewModel {
    public ScreenViewModel(SessionHandle sessionHandle) {
    }
}
