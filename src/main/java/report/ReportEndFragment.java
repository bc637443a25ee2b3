package report;

/** The last step of a report; it makes its view models with viewModelFactory. */
public class ReportEndFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
