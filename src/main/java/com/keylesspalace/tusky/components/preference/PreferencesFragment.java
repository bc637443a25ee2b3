package com.keylesspalace.tusky.components.preference;

import android.os.Bundle;
import fragments.DependentFragment;

/**
 * The fragment under the name the table uses: the preferences screen.
 */
public class PreferencesFragment extends DependentFragment {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreensKt.showPreferences(this);
    }
}
