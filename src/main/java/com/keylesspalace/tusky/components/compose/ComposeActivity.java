package com.keylesspalace.tusky.components.compose;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import app.binding.ComposeBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class ComposeActivity extends AppCompatActivity {
    public ComposeBinding binding;
    public ActivityDependency activityDependency;
    public ServiceHandle serviceHandle;
    public DependencyHandle dependencyHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ComposeBinding) new ViewBindingInflater(this, 9).invoke();
        setContentView(binding.getRoot());
    }
}
