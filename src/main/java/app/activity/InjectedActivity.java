package app.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;

/**
 * The activity that the table keys as viewbinding.ViewBindingKey, as its injector names it.
 */
public class InjectedActivity extends AppCompatActivity {
    public ActivityDependency activityDependency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
