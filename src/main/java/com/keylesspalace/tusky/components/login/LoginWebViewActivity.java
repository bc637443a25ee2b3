package com.keylesspalace.tusky.components.login;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class LoginWebViewActivity extends AppCompatActivity {
    public ActivityDependency activityDependency;
    public ServiceHandle serviceHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
