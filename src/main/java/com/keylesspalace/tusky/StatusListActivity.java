/*
 * Shows the home timeline. After injection it inflates its layout and, on first creation only,
 * adds a TimelineFragment to its fragment container. That fragment and any other hosted fragment
 * get their fields through androidInjector, which inject sets before super.onCreate restores
 * fragments.
 */
package com.keylesspalace.tusky;

import android.os.Bundle;
import net.accelf.yuito.R;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import session.SessionHandle;
import app.binding.StatusListBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class StatusListActivity extends AppCompatActivity implements HasAndroidInjector {
    public StatusListBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle sessionHandle;
    public DispatchingAndroidInjector androidInjector;
    public DependencyHandle dependencyHandle;
    public ServiceHandle viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first so a restored TimelineFragment finds androidInjector set
        // when it attaches.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (StatusListBinding) new ViewBindingInflater(this, 4).invoke();
        setContentView(binding.getRoot());
        // The home timeline
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new timeline.TimelineFragment()).commit();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Hosted fragments are injected through this object, which is null until inject in
        // onCreate has run.
        return androidInjector;
    }
}
