package app.feed;

import itemsedit.ItemEditViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies. It is the account
 * screen's ItemEditViewModel.
 */
public class FeedEditViewModel extends ItemEditViewModel {
    public FeedEditViewModel(SessionHandle sessionHandle) {
        super(sessionHandle);
    }
}
