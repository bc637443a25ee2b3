package androidx.fragment.app;

import android.os.Bundle;

/** Fragment, under the name the tab factories build it by; t0 sets its arguments. */
public class v_2 extends Fragment {
    public final void t0(Bundle arguments) {
        setArguments(arguments);
    }
}
