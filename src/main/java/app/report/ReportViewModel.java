package app.report;

import androidx.lifecycle.ViewModel;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class ReportViewModel extends ViewModel {
    public ReportViewModel(SessionHandle sessionHandle) {
    }
}
