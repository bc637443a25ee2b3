package searchmodels;

import app.compose.flow.PagingInput;
import kotlinx.coroutines.flow.Flow;
import repository.SearchPagesViewModel;

/** The view model of the search screen's secondary pages: the accounts found (mode 2) or the hashtags. */
public class SecondarySearchViewModel extends SearchPageViewModel {
    @Override
    public Flow<PagingInput> pages(SearchPagesViewModel search, int mode) {
        return mode == 2 ? search.getAccountFlow() : search.getHashtagFlow();
    }
}
