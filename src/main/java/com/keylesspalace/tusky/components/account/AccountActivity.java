/*
 * Sets up the account screen. After injection it inflates the layout and makes ProfileViewModel
 * through the injected factory. It hands the view model the account id from the intent, then lets
 * showAccount build the rest with the same ViewModelProvider. It also serves its fragments'
 * injector and opens other screens with a slide-in transition.
 */
package com.keylesspalace.tusky.components.account;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dependencies.ActivityDependencyB;
import session.SessionHandle;
import app.binding.MainActivityBinding;
import app.profile.ProfileViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class AccountActivity extends AppCompatActivity implements HasAndroidInjector {
    public MainActivityBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle sessionHandle;
    public DispatchingAndroidInjector androidInjector;
    public ServiceHandle viewModelFactory;
    public ActivityDependencyB activityDependencyB;
    /** The account shown (the id extra). */
    public ProfileViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the fields, androidInjector among them, are
        // set before any fragment restored there attaches and asks for its injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (MainActivityBinding) new ViewBindingInflater(this, 7).invoke();
        setContentView(binding.getRoot());
        app.util.AppUtils.increaseFlingVelocity(binding.viewPager);
        // The same provider goes to showAccount, so the view models it fetches share this
        // activity's store.
        ViewModelProvider models = new ViewModelProvider(this, viewModelFactory);
        viewModel = models.get(ProfileViewModel.class);
        // This is null when the intent has no id extra; showAccount then returns without setting
        // anything up.
        viewModel.accountId = getIntent().getStringExtra("id");
        AccountScreenKt.showAccount(this, models);
    }

    /** Opens the screen with the app's screen transition. */
    public void startActivityWithTransition(Intent intent) {
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
