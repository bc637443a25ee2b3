package searchmodels;

/** The view model of the search screen's secondary page. */
public class SecondarySearchViewModel extends SearchPageViewModel {
}
