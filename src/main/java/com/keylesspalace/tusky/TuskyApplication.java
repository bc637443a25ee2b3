package com.keylesspalace.tusky;

import android.app.Application;

import app.injection.ActivityComponent;
import app.injection.AppComponent;
import app.module.AppModules;
import app.network.NetworkModule;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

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
        // The push keys (app.device.DeviceRegistration) are made under the "BC" provider, which is
        // BouncyCastle's own rather than a platform's cut-down one of that name.
        Security.removeProvider("BC");
        Security.addProvider(new BouncyCastleProvider());
        component = new AppComponent(new AppModules(), new NetworkModule(), this);
        // The subcomponent's table holds the application's 31 entries (and its 20 fragments').
        androidInjector = new ActivityComponent(component).createAndroidInjector();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
