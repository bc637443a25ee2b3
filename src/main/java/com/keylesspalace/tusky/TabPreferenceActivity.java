package com.keylesspalace.tusky;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import session.SessionHandle;
import app.binding.TabPreferenceBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class TabPreferenceActivity extends AppCompatActivity {
    public TabPreferenceBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;
    public DependencyHandle dependencyHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (TabPreferenceBinding) new ViewBindingInflater(this, 5).invoke();
        setContentView(binding.getRoot());
    }
}
