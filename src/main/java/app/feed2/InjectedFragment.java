package app.feed2;

import android.content.Context;
import androidx.fragment.app.Fragment;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import app.service.ServiceClient;
import dagger.android.support.AndroidSupportInjection;
import session.SessionHandle;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class InjectedFragment extends Fragment {
    public SessionHandle sessionHandle;
    public ActivityDependency activityDependency;
    public ServiceClient handler;
    public ServiceHandle serviceHandle;
    public DependencyHandle dependencyHandle;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
