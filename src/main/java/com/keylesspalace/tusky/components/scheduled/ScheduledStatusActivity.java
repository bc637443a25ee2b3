package com.keylesspalace.tusky.components.scheduled;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class ScheduledStatusActivity extends AppCompatActivity {
    public ActivityDependency activityDependency;
    public ServiceHandle viewModelFactory;
    public DependencyHandle dependencyHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
