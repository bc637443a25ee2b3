package report;

/** The first step of a report; it makes its view models with viewModelFactory. */
public class ReportStartFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
