package z3;

import android.content.DialogInterface;
import android.content.Intent;

import com.keylesspalace.tusky.MainActivity;
import com.keylesspalace.tusky.components.login.LoginActivity;

/**
 * Dialog button listeners that R8 gathered under one class; kind picks the body. 1: the main
 * screen's logout confirmation: logs the active account out and opens the login screen in the
 * main screen's place.
 */
public final class q_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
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
