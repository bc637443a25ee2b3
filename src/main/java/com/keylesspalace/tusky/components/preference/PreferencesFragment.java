package com.keylesspalace.tusky.components.preference;

import fragments.DependentFragment;

/**
 * The fragment under the name the table uses.
 */
public class PreferencesFragment extends DependentFragment {
}
