package app.viewbinding;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.injection.AppDependency;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class ActionEvent extends Fragment {
    public AppDependency appDependency;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
