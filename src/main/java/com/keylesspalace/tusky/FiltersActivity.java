package com.keylesspalace.tusky;

import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.binding.FilterDialogBinding;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import session.SessionHandle;
import app.binding.FiltersBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created. Its add button opens the filter
 * dialog (FilterDialogBinding); the app has no filters for it to list or save.
 */
public class FiltersActivity extends AppCompatActivity {
    public FiltersBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;
    public DependencyHandle dependencyHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (FiltersBinding) new ViewBindingInflater(this, 1).invoke();
        setContentView(binding.getRoot());
        binding.addFilterButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setView(FilterDialogBinding.inflate(getLayoutInflater()).getRoot())
                .setNegativeButton(android.R.string.cancel, null).show());
    }
}
