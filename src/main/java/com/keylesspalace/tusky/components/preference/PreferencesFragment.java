package com.keylesspalace.tusky.components.preference;

import fragments.DependentFragment;

/**
 * The fragment under the name the table uses.
 */
public class PreferencesFragment extends DependentFragment {
    /** The resources of the context it is attached to. */
    public final android.content.res.Resources M() {
        return requireContext().getResources();
    }
}
