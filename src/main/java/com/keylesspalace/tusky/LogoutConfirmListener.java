package com.keylesspalace.tusky;

import android.content.DialogInterface;
import android.content.Intent;

import com.keylesspalace.tusky.components.login.LoginActivity;

/**
 * The OK button of the main screen's logout confirmation: logs the active account out and opens
 * the login screen in the main screen's place.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final Object target;

    public LogoutConfirmListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity activity = (MainActivity) target;
        activity.accountManager.logActiveAccountOut();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
