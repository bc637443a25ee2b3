package searchmodels;

import app.compose.flow.PagingInput;
import kotlinx.coroutines.flow.Flow;
import repository.SearchPagesViewModel;

/** The view model of the search screen's primary page: the statuses found. */
public class PrimarySearchViewModel extends SearchPageViewModel {
    @Override
    public Flow<PagingInput> pages(SearchPagesViewModel search, int mode) {
        return search.getStatusFlow();
    }
}
