package trends;

/** The trending tags screen; it makes its view models with viewModelFactory. */
public class TrendsFragment extends androidx.fragment.app.v_2 {
    public common.ViewModelFactory viewModelFactory;
}
