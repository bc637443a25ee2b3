/*
 * Builds the profile-editing screen. Injection fills the public fields first; then the layout is
 * inflated and passed to showProfile with a HeadersViewModel from the injected factory, and
 * showProfile builds the rest.
 */
package com.keylesspalace.tusky;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.accounts.HeadersViewModel;
import app.accounts.ProfileScreenKt;
import app.binding.EditProfileBinding;
import app.viewbinding.ViewBindingInflater;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class EditProfileActivity extends AppCompatActivity {
    public EditProfileBinding binding;
    public ActivityDependency activityDependency;
    public ServiceHandle viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are already set when any restored
        // fragments attach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (EditProfileBinding) new ViewBindingInflater(this, 0).invoke();
        setContentView(binding.getRoot());
        // The provider is scoped to this activity, so the same HeadersViewModel is returned again
        // after a configuration change.
        ProfileScreenKt.showProfile(this, binding, new ViewModelProvider(this, viewModelFactory).get(HeadersViewModel.class));
    }
}
