package trends;

/** The trending tags screen; it makes its view models with viewModelFactory. */
public class TrendsFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
