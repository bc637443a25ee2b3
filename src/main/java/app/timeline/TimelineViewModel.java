package app.timeline;

import androidx.lifecycle.ViewModel;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import instance.InstanceConfig;
import app.sender.StatusSender;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class TimelineViewModel extends ViewModel {
    public TimelineViewModel(SessionHandle sessionHandle, ActivityDependency activityDependency, StatusSender statusSender, TimelineContext timelineContext, DraftDependency draftDependency, InstanceConfig overviewSupport) {
    }
}
