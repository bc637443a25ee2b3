package app.feed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.injection.ServiceHandle;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class InjectedActivity extends Fragment {
    public ServiceHandle serviceHandle;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
