/*
 * Sets up the drafts screen. After injection it inflates activity_drafts by hand and wraps its
 * views in a ListStatusBinding. It then leaves the list to showDrafts, which sets adapter.
 */
package com.keylesspalace.tusky.components.drafts;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import adapters.RowsAdapter;
import app.binding.ListStatusBinding;
import app.binding.ToolbarBinding;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import net.accelf.yuito.R;

/**
 * A screen; the object graph sets its fields when it is created. It shows the active account's
 * drafts, a row each.
 */
public class DraftsActivity extends AppCompatActivity {
    public ActivityDependency activityDependency;
    public ServiceHandle viewModelFactory;
    public DraftDependency draftDependency;
    public ListStatusBinding binding;
    /**
     * onCreate leaves this null; showDrafts sets it, mapping each draft's values to their content
     * text.
     */
    public RowsAdapter<ContentValues> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as in the other screens here.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent because setContentView attaches the root below;
        // the root must be a CoordinatorLayout for the cast that follows.
        View root = getLayoutInflater().inflate(R.layout.activity_drafts, null, false);
        binding = new ListStatusBinding((CoordinatorLayout) root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.statusView),
                ToolbarBinding.bind(root.findViewById(R.id.includedToolbar)), root.findViewById(R.id.progressBar), root.findViewById(R.id.swipeRefreshLayout));
        setContentView(binding.getRoot());
        DraftsScreenKt.showDrafts(this);
    }
}
