package com.keylesspalace.tusky;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import java.util.List;
import session.SessionHandle;
import tabs.TabData;
import app.binding.TabPreferenceBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen; the object graph sets its fields when it is created. It shows the active account's
 * tabs, adds, removes and moves them, and saves them for the main screen.
 */
public class TabPreferenceActivity extends AppCompatActivity {
    public TabPreferenceBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;
    public DependencyHandle dependencyHandle;
    /** The tabs in their order, as they are saved. */
    public List<TabData> tabs;
    /** What a drag or a swipe of a tab's row calls. */
    public ItemTouchHelper.Callback touchCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (TabPreferenceBinding) new ViewBindingInflater(this, 5).invoke();
        setContentView(binding.getRoot());
        TabPreferenceScreenKt.showTabs(this);
    }
}
