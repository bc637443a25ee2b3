/*
 * A screen listing the own scheduled statuses. onCreate injects the fields, binds the
 * refreshable-list layout and then calls showScheduled, which reads binding and assigns adapter.
 */
package com.keylesspalace.tusky.components.scheduled;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import adapters.RowsAdapter;
import app.binding.RefreshableListBinding;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import entity.ScheduledStatus;
import net.accelf.yuito.R;

/**
 * A screen; the object graph sets its fields when it is created. It shows the own
 * scheduled statuses in pages.
 */
public class ScheduledStatusActivity extends AppCompatActivity {
    public ActivityDependency activityDependency;
    public ServiceHandle viewModelFactory;
    public DependencyHandle dependencyHandle;
    public RefreshableListBinding binding;
    public RowsAdapter<ScheduledStatus> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are already set when restored state
        // and the screen code use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = RefreshableListBinding.bind(getLayoutInflater().inflate(R.layout.fragment_refreshable_list, null, false));
        setContentView(binding.getRoot());
        // This must come after setContentView, because showScheduled wires listeners onto the
        // bound views.
        ScheduledScreenKt.showScheduled(this);
    }
}
