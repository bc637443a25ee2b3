package com.keylesspalace.tusky.components.preference;

import android.os.Bundle;
import fragments.DependentFragment;

/**
 * The fragment under the name the table uses: the preferences screen.
 */
public class PreferencesFragment extends DependentFragment {
    /** The resources of the context it is attached to. */
    public final android.content.res.Resources M() {
        return requireContext().getResources();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreensKt.showPreferences(this);
    }
}
