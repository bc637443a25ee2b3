package com.keylesspalace.tusky.components.drafts;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class DraftsActivity extends AppCompatActivity {
    public ActivityDependency activityDependency;
    public ServiceHandle viewModelFactory;
    public DraftDependency draftDependency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
