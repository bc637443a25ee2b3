/*
 * A ViewModel that ComposeFactory builds when its kind is 0, passing six provider values and the
 * shared defaults.
 */
package app.compose;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import app.common.SharedDefaults;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.timeline.TimelineSupport;
import session.SessionHandle;
import streaming.StreamingHandle;

/**
 * A view model of the graph's map; its factory hands it these dependencies.
 */
public class ComposeOptionsViewModel extends ViewModel {
    /**
     * The body is empty, so none of the seven arguments is stored and an instance keeps no state
     * of its own.
     */
    public ComposeOptionsViewModel(TimelineSupport timelineSupport, SessionHandle sessionHandle, DependencyHandle dependencyHandle, ActivityDependency activityDependency, SharedPreferences sharedPreferences, SharedDefaults sharedDefaults, StreamingHandle streamingHandle) {
    }
}
