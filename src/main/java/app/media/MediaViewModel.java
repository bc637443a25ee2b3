package app.media;

import androidx.lifecycle.ViewModel;
import core.DependencyHandle;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class MediaViewModel extends ViewModel {
    public MediaViewModel(SessionHandle sessionHandle, DependencyHandle dependencyHandle) {
    }
}
