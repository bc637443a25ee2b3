package com.keylesspalace.tusky.components.preference;

import android.content.Context;
import android.os.Bundle;
import androidx.preference.PreferenceFragmentCompat;
import app.dependency.ActivityDependency;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment of the host activities' table; the object graph sets its fields when it attaches.
 */
public class NotificationPreferencesFragment extends PreferenceFragmentCompat {
    public ActivityDependency activityDependency;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
