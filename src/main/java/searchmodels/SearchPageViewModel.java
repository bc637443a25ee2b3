package searchmodels;

import app.compose.flow.PagingInput;
import kotlinx.coroutines.flow.Flow;
import repository.SearchPagesViewModel;

/** The view model of a search page: which of the search view model's paged results the page shows. */
public abstract class SearchPageViewModel extends listing.ListingViewModel {
    /** The pages of search's results that the page of this mode shows. */
    public abstract Flow<PagingInput> pages(SearchPagesViewModel search, int mode);
}
