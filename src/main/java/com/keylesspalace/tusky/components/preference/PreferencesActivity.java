package com.keylesspalace.tusky.components.preference;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import packlist.PackListActivity;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class PreferencesActivity extends AppCompatActivity implements HasAndroidInjector {
    public ActivityDependency w0;
    public DependencyHandle y0;
    public DispatchingAndroidInjector z0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The settings screen opens the emoji packs screen
        setContentView(net.accelf.yuito.R.layout.activity_preferences);
        findViewById(net.accelf.yuito.R.id.emoji_packs).setOnClickListener(v -> startActivity(new Intent(this, PackListActivity.class)));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return z0;
    }
}
