package app.client;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.android.support.AndroidSupportInjection;
import session.SessionHandle;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class ClientEvent extends Fragment {
    public SessionHandle sessionHandle;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
