package listing;

/** A screen of a paged listing; it makes its view models with viewModelFactory. */
public class ListingFragment extends androidx.fragment.app.v_2 {
    public common.ViewModelFactory viewModelFactory;
}
