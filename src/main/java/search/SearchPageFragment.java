package search;

/** A page of the search screen: mode 1 shows the primary results, any other the secondary ones. */
public class SearchPageFragment extends androidx.fragment.app.v_2 {
    public static final Companion Companion = new Companion();

    public int mode;
    public common.ViewModelFactory viewModelFactory;

    /** The statics of the screen. */
    public static final class Companion {
        private Companion() {
        }
    }
}
