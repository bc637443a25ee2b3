package com.keylesspalace.tusky;

import android.app.Application;

import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class TuskyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The push keys (app.device.DeviceRegistration) are made under the "BC" provider, which is
        // BouncyCastle's own rather than a platform's cut-down one of that name.
        Security.removeProvider("BC");
        Security.addProvider(new BouncyCastleProvider());
    }
}
