package com.keylesspalace.tusky.components.report;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import session.SessionHandle;
import app.binding.ReportBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class ReportActivity extends AppCompatActivity implements HasAndroidInjector {
    public ReportBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle sessionHandle;
    public DispatchingAndroidInjector androidInjector;
    public ServiceHandle viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ReportBinding) new ViewBindingInflater(this, 13).invoke();
        setContentView(binding.getRoot());
        // The reported account's statuses (the id extra)
        ReportScreenKt.showReport(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
