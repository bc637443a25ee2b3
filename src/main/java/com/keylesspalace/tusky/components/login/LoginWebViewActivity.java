/*
 * A login web view screen: onCreate injects the fields, then inflates the layout and shows it,
 * with nothing else set up.
 */
package com.keylesspalace.tusky.components.login;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import app.binding.LoginWebviewBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class LoginWebViewActivity extends AppCompatActivity {
    public LoginWebviewBinding binding;
    public ActivityDependency activityDependency;
    public ServiceHandle viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields are set before the base activity's
        // setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (LoginWebviewBinding) new ViewBindingInflater(this, 12).invoke();
        setContentView(binding.getRoot());
    }
}
