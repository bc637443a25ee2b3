package app.announcements;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import app.dependency.ActivityDependency;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class AnnouncementsViewModel extends ViewModel {
    public AnnouncementsViewModel(ActivityDependency activityDependency, SharedPreferences sharedPreferences) {
    }
}
