package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.util.Log;

import remote.PushStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The push-distributor connector: registers an instance (one a push subscription) with the chosen
 * distributor app, drops the chosen distributor and finds the distributors on the device. Its
 * store is PushStore's preferences. Moved here from AppUtils, where it was merged.
 */
public final class UnifiedPushConnector {
    public static final void registerUnifiedPush(Context context, String instance, ArrayList features, String message) {
        new PushStore(context);
        String token = PushStore.getToken(instance);
        // A token is created only on the first registration for an instance. Later calls reuse the
        // stored token, so the distributor sees the same identity.
        if (token == null) {
            token = UUID.randomUUID().toString();
            Set instances = PushStore.preferences.getStringSet("unifiedpush.instances", null);
            if (instances == null) {
                instances = CollectionsKt.toMutableSet(SetsKt.emptySet());
            }
            if (!instances.contains(instance)) {
                instances.add(instance);
            }
            PushStore.preferences.edit().putStringSet("unifiedpush.instances", instances).apply();
            PushStore.preferences.edit()
                    .putString(instance + "/unifiedpush.connector", token).apply();
        }
        String distributor = PushStore.getDistributor();
        Intent intent = new Intent();
        // The REGISTER broadcast is addressed to the stored distributor package only.
        intent.setPackage(distributor);
        intent.setAction("org.unifiedpush.android.distributor.REGISTER");
        intent.putExtra("token", token);
        intent.putExtra("features", features);
        intent.putExtra("message", message);
        intent.putExtra("application", context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static final void removeDistributor(Context context) {
        new PushStore(context);
        Set<String> instances = PushStore.preferences.getStringSet("unifiedpush.instances", null);
        // A missing instance set counts as empty. The distributor choice is dropped only once no
        // instance remains registered.
        if ((instances == null ? SetsKt.emptySet() : instances).isEmpty()) {
            PushStore.preferences.edit().remove("unifiedpush.distributor").apply();
        }
    }

    public static final ArrayList findDistributors(Context context, ArrayList neededActions) {
        ArrayList result = new ArrayList<>();
        Intent intent = new Intent();
        intent.setAction("org.unifiedpush.android.distributor.REGISTER");
        ArrayList found = new ArrayList<>();
        // Flag 64 is PackageManager.GET_RESOLVED_FILTER; without it info.filter would be null and
        // no receiver could match any needed action. An empty neededActions list accepts every
        // receiver.
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 64)) {
            ArrayList actions = new ArrayList<>();
            String packageName = info.activityInfo.packageName;
            IntentFilter intentFilter = info.filter;
            if (intentFilter != null) {
                Iterator actionIterator = intentFilter.actionsIterator();
                while (actionIterator.hasNext()) {
                    actions.add(actionIterator.next());
                }
            }
            // a receiver counts only if it handles every needed action
            Iterator needed = neededActions.iterator();
            while (true) {
                String distributor = null;
                if (needed.hasNext()) {
                    if (actions.contains((String) needed.next())) {
                        continue;
                    }
                } else {
                    // A receiver that is not exported is accepted only when it belongs to this
                    // application's own package.
                    if (!info.activityInfo.exported && !Intrinsics.areEqual(packageName, context.getPackageName())) {
                        packageName = null;
                    } else {
                        Log.d("UnifiedPush", "Found distributor with package name " + packageName);
                    }
                    distributor = packageName;
                }
                if (distributor != null) {
                    found.add(distributor);
                }
                break;
            }
        }
        result.addAll(found);
        return result;
    }
}
