package app.fragment;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.injection.ServiceHandle;
import dagger.android.support.AndroidSupportInjection;
import session.SessionHandle;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class InjectedFragment extends Fragment {
    public ServiceHandle serviceHandle;
    public SessionHandle sessionHandle;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
