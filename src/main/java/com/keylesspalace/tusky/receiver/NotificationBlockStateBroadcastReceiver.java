package com.keylesspalace.tusky.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjection;
import session.SessionHandle;

/**
 * A broadcast receiver; the object graph sets its fields when it receives.
 */
public class NotificationBlockStateBroadcastReceiver extends BroadcastReceiver {
    public SessionHandle sessionHandle;
    public ActivityDependency activityDependency;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
    }
}
