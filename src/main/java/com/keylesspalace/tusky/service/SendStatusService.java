/*
 * A service whose session, account, event-hub, storage and sender fields are filled by the object
 * graph in onCreate. It offers no binder, so it can be started but not bound.
 */
package com.keylesspalace.tusky.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.helper.StorageHelper;
import app.sender.StatusSender;
import dagger.android.AndroidInjection;
import session.SessionHandle;

/**
 * The service that sends statuses; the object graph sets its fields when it is created.
 */
public class SendStatusService extends Service {
    public SessionHandle sessionHandle;
    public ActivityDependency activityDependency;
    public DependencyHandle dependencyHandle;
    public StorageHelper storageHelper;
    public StatusSender statusSender;

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so a bindService connection never receives a binder.
        return null;
    }
}
