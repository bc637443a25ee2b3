package searchmodels;

/** The view model of the search screen's primary page. */
public class PrimarySearchViewModel extends SearchPageViewModel {
}
