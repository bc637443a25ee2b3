/*
 * Sets up the announcements screen. After injection it inflates the layout, gets
 * AnnouncementsViewModel through the injected factory and leaves loading and display to
 * showAnnouncements.
 */
package com.keylesspalace.tusky.components.announcements;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import session.SessionHandle;
import app.binding.AnnouncementsBinding;
import app.viewbinding.ViewBindingInflater;
import app.announcements.AnnouncementsViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A screen; the object graph sets its fields when it is created.
 */
public class AnnouncementsActivity extends AppCompatActivity {
    public AnnouncementsBinding binding;
    public ActivityDependency activityDependency;
    public SessionHandle sessionHandle;
    public ServiceHandle serviceHandle;
    /** The announcements and their load. */
    public AnnouncementsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so serviceHandle is set by the time the view
        // model is made below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (AnnouncementsBinding) new ViewBindingInflater(this, 8).invoke();
        setContentView(binding.getRoot());
        // The view model is fetched before showAnnouncements, which reads viewModel at once.
        viewModel = new ViewModelProvider(this, serviceHandle).get(AnnouncementsViewModel.class);
        AnnouncementsScreenKt.showAnnouncements(this);
    }
}
