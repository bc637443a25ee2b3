package com.keylesspalace.tusky.components.account;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dependencies.ActivityDependencyB;
import session.SessionHandle;
import app.binding.MainActivityBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class AccountActivity extends AppCompatActivity implements HasAndroidInjector {
    public MainActivityBinding binding;
    public ActivityDependency w0;
    public SessionHandle A0;
    public DispatchingAndroidInjector C0;
    public ServiceHandle D0;
    public ActivityDependencyB E0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (MainActivityBinding) new ViewBindingInflater(this, 7).invoke();
        setContentView(binding.getRoot());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return C0;
    }
}
