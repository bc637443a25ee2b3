package app.profile;

import androidx.lifecycle.ViewModel;
import app.dependency.ActivityDependency;
import app.timeline.TimelineSupport;
import retrofit2.Retrofit;
import session.SessionHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class ProfileViewModel extends ViewModel {
    public ProfileViewModel(SessionHandle sessionHandle, Retrofit retrofit, TimelineSupport timelineSupport, ActivityDependency activityDependency) {
    }
}
