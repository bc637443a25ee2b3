package app.screen;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment of the host activities' table as its injector factory names it; it asks for its
 * fields when it attaches.
 */
public class Screen extends Fragment {
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
