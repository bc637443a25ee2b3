package searchmodels;

/** The view model of a search page: its results, paged. */
public class SearchPageViewModel extends listing.ListingViewModel {
}
