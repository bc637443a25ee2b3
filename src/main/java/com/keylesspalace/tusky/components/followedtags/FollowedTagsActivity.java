package com.keylesspalace.tusky.components.followedtags;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import adapters.RowsAdapter;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import session.SessionHandle;
import app.binding.FollowedTagsBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created. It shows the tags that the own
 * account follows, a row each.
 */
public class FollowedTagsActivity extends AppCompatActivity {
    public FollowedTagsBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;
    public ServiceHandle viewModelFactory;
    public RowsAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (FollowedTagsBinding) new ViewBindingInflater(this, 10).invoke();
        setContentView(binding.getRoot());
        FollowedTagsScreenKt.showFollowedTags(this);
    }
}
