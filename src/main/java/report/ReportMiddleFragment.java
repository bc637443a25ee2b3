package report;

/** The second step of a report; it makes its view models with viewModelFactory. */
public class ReportMiddleFragment extends androidx.fragment.app.Fragment {
    public common.ViewModelFactory viewModelFactory;
}
