package target;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import app.service.ServiceClient;
import dagger.android.support.AndroidSupportInjection;
import session.SessionHandle;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class InjectionTarget extends Fragment {
    public SessionHandle sessionHandle;
    public ActivityDependency activityDependency;
    public ServiceClient handler;
    public ServiceHandle serviceHandle;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
