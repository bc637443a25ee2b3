package com.keylesspalace.tusky.components.preference;

import android.content.Context;
import android.os.Bundle;
import androidx.preference.PreferenceFragmentCompat;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.support.AndroidSupportInjection;
import session.SessionHandle;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 * It is the account's preferences screen.
 */
public class AccountPreferencesFragment extends PreferenceFragmentCompat {
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;
    public DependencyHandle dependencyHandle;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreensKt.showAccountPreferences(this);
    }
}
