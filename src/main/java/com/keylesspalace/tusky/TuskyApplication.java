package com.keylesspalace.tusky;

import android.app.Application;

import app.injection.ActivityComponent;
import app.injection.AppComponent;
import app.module.AppModules;
import app.network.GsonConfig;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Builds the object graph at start; activities, the service and the receivers get their fields from
 * its table.
 */
public class TuskyApplication extends Application implements HasAndroidInjector {
    public AppComponent component;
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(new AppModules(), new GsonConfig(), this);
        // The subcomponent's table holds the application's 31 entries (and its 20 fragments').
        androidInjector = new ActivityComponent(component).createViewModelFactory();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
