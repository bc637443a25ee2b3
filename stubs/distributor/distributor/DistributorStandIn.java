package distributor;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.shadows.ShadowPackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for a push distributor, the other app on the device that the push connector registers
 * with (it can't be had under Robolectric). install() adds its package to Robolectric's package
 * manager with an exported receiver for REGISTER and UNREGISTER, and registers this receiver. It
 * answers a REGISTER with NEW_ENDPOINT (an endpoint made from the token) and an UNREGISTER with
 * UNREGISTERED, to the application that registered; it pushes no messages.
 */
public final class DistributorStandIn extends BroadcastReceiver {
    public static final String PACKAGE = "org.example.distributor";
    public static final String REGISTER = "org.unifiedpush.android.distributor.REGISTER";
    public static final String UNREGISTER = "org.unifiedpush.android.distributor.UNREGISTER";

    /** The registered tokens, with the application of each. */
    public final Map<String, String> registered = new LinkedHashMap<>();

    public static DistributorStandIn install(Application application) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        packageManager.installPackage(info);
        ComponentName component = new ComponentName(PACKAGE, DistributorStandIn.class.getName());
        packageManager.addReceiverIfNotPresent(component).exported = true;
        IntentFilter filter = new IntentFilter(REGISTER);
        filter.addAction(UNREGISTER);
        packageManager.addIntentFilterForReceiver(component, filter);
        DistributorStandIn distributor = new DistributorStandIn();
        application.registerReceiver(distributor, filter, Context.RECEIVER_EXPORTED);
        return distributor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String token = intent.getStringExtra("token");
        if (REGISTER.equals(intent.getAction())) {
            registered.put(token, intent.getStringExtra("application"));
            reply(context, new Intent("org.unifiedpush.android.connector.NEW_ENDPOINT")
                    .putExtra("endpoint", "https://push.example.org/up/" + token), token);
        } else if (registered.containsKey(token)) {
            reply(context, new Intent("org.unifiedpush.android.connector.UNREGISTERED"), token);
            registered.remove(token);
        }
    }

    private void reply(Context context, Intent intent, String token) {
        context.sendBroadcast(intent.setPackage(registered.get(token)).putExtra("token", token));
    }
}
