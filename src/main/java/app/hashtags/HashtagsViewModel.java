package app.hashtags;

import androidx.lifecycle.ViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class HashtagsViewModel extends ViewModel {
    public HashtagsViewModel(SessionHandle sessionHandle) {
    }
}
