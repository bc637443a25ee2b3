package app.feed;

import androidx.lifecycle.ViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class FeedDetailViewModel extends ViewModel {
    public FeedDetailViewModel(SessionHandle sessionHandle) {
    }
}
