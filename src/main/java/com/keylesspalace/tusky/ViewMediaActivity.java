package com.keylesspalace.tusky;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import app.binding.ViewMediaBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class ViewMediaActivity extends AppCompatActivity {
    public ViewMediaBinding binding;
    public ActivityDependency activityDependency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ViewMediaBinding) new ViewBindingInflater(this, 6).invoke();
        setContentView(binding.getRoot());
    }
}
