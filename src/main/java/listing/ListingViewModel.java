package listing;

import java.util.ArrayList;
import java.util.List;

/** A view model of a paged listing: the items loaded so far and the source that pages them. */
public class ListingViewModel extends androidx.lifecycle.ViewModel {
    public final List<Object> items = new ArrayList<>();
    public InvalidatingSource currentSource;
}
