package com.keylesspalace.tusky.components.search;

import android.app.SearchManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import session.SessionHandle;
import app.binding.SearchBinding;
import app.viewbinding.ViewBindingInflater;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class SearchActivity extends AppCompatActivity implements HasAndroidInjector {
    public SearchBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle sessionHandle;
    public DispatchingAndroidInjector androidInjector;
    public ServiceHandle viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (SearchBinding) new ViewBindingInflater(this, 14).invoke();
        setContentView(binding.getRoot());
        // The search view model pages statuses, accounts and hashtags for the query it is asked.
        repository.SearchPagesViewModel search = new ViewModelProvider(this, viewModelFactory).get(repository.SearchPagesViewModel.class);
        String query = getIntent().getStringExtra(SearchManager.QUERY);
        if (query != null) {
            search.setSearchQuery(query);
        }
        // The toolbar's search field: each query submitted starts the pages over with it.
        SearchView field = new SearchView(this);
        field.setIconifiedByDefault(false);
        binding.toolbar.addView(field);
        field.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String text) {
                search.setSearchQuery(text);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                return false;
            }
        });
        SearchScreenKt.showSearchPages(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
