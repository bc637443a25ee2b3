package com.keylesspalace.tusky;

import actions.ActionHelper;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dependencies.ActivityDependencyB;
import media.MediaLoader;
import session.SessionHandle;
import streaming.StreamingHandle;
import app.binding.MainBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class MainActivity extends AppCompatActivity implements HasAndroidInjector {
    public MainBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle A0;
    public DispatchingAndroidInjector C0;
    public DependencyHandle D0;
    public MediaLoader E0;
    public ActionHelper F0;
    public ActivityDependencyB G0;
    public ServiceHandle H0;
    public StreamingHandle I0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (MainBinding) new ViewBindingInflater(this, 3).invoke();
        setContentView(binding.getRoot());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return C0;
    }
}
