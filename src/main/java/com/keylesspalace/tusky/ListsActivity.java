/*
 * Builds the lists screen. After injection it inflates its layout, then hands showLists the
 * binding and a ViewModelProvider built from the injected factory, and showLists builds the rest.
 * Fragments it hosts get injected through androidInjector, which AndroidInjection.inject sets
 * first.
 */
package com.keylesspalace.tusky;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import app.accounts.ListsScreenKt;
import app.binding.ListsBinding;
import app.viewbinding.ViewBindingInflater;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class ListsActivity extends AppCompatActivity implements HasAndroidInjector {
    public ListsBinding binding;
    public ActivityDependency accountManager;
    public ServiceHandle viewModelFactory;
    public DispatchingAndroidInjector androidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so androidInjector is ready when restored
        // fragments ask for it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ListsBinding) new ViewBindingInflater(this, 2).invoke();
        setContentView(binding.getRoot());
        // A provider is handed over, not a single model; every view model taken from it is scoped
        // to this activity.
        ListsScreenKt.showLists(this, binding, new ViewModelProvider(this, viewModelFactory));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Fragments hosted here are injected through this object, which is null until inject in
        // onCreate has run.
        return androidInjector;
    }
}
