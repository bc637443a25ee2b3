package com.keylesspalace.tusky.components.preference;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import net.accelf.yuito.R;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 * It shows the preferences (PreferencesFragment), whose account entry opens the account's (AccountPreferencesFragment).
 */
public class PreferencesActivity extends AppCompatActivity implements HasAndroidInjector {
    public ActivityDependency accountManager;
    public DependencyHandle dependencyHandle;
    public DispatchingAndroidInjector androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new PreferencesFragment()).commitNow();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
