package listing;

/** A screen of a paged listing; it makes its view models with viewModelFactory. */
public class ListingFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
