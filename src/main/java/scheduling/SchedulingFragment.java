package scheduling;

/** The scheduled statuses screen; it makes its view models with viewModelFactory. */
public class SchedulingFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
