package app.compose;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.timeline.TimelineSupport;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;
import session.SessionHandle;
import streaming.StreamingHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class ComposeViewModel extends ViewModel {
    public ComposeViewModel(TimelineSupport timelineSupport, SessionHandle sessionHandle, DependencyHandle dependencyHandle, ActivityDependency activityDependency, SharedPreferences sharedPreferences, AppDatabase appDatabase, Gson gson, StreamingHandle streamingHandle) {
    }
}
