package app.device;

import android.content.Context;
import android.content.Intent;

import app.util.AppUtils;

import db.AccountEntity;

import remote.PushStore;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's push-subscription helpers. An account's instance at the push distributor is its id.
 */
public final class PushSubscriptions {
    private PushSubscriptions() {
    }

    /** The alerts of the account's push subscription: the notification kinds it wants. */
    public static Map<String, Boolean> alerts(Context context, AccountEntity account) {
        Map<String, Boolean> alerts = new LinkedHashMap<>();
        alerts.put("data[alerts][mention]", account.getNotificationsMentioned());
        alerts.put("data[alerts][status]", account.getNotificationsSubscriptions());
        alerts.put("data[alerts][reblog]", account.getNotificationsReblogged());
        alerts.put("data[alerts][follow]", account.getNotificationsFollowed());
        alerts.put("data[alerts][follow_request]", account.getNotificationsFollowRequested());
        alerts.put("data[alerts][favourite]", account.getNotificationsFavorited());
        alerts.put("data[alerts][poll]", account.getNotificationsPolls());
        alerts.put("data[alerts][update]", account.getNotificationsUpdates());
        alerts.put("data[alerts][admin.sign_up]", account.getNotificationsSignUps());
        alerts.put("data[alerts][admin.report]", account.getNotificationsReports());
        return alerts;
    }

    /**
     * Undoes the account's registration with the distributor after the server refused it: asks
     * the distributor to unregister its instance, forgets the instance and its token, and drops the
     * distributor once no instance remains.
     */
    public static void unregister(Context context, AccountEntity account) {
        String instance = String.valueOf(account.id);
        new PushStore(context);
        String token = PushStore.getToken(instance);
        if (token != null) {
            Intent intent = new Intent("org.unifiedpush.android.distributor.UNREGISTER");
            intent.setPackage(PushStore.getDistributor());
            intent.putExtra("token", token);
            context.sendBroadcast(intent);
        }
        Set<String> instances = new LinkedHashSet<>(PushStore.preferences.getStringSet("unifiedpush.instances", new LinkedHashSet<>()));
        instances.remove(instance);
        PushStore.preferences.edit().putStringSet("unifiedpush.instances", instances)
                .remove(instance + "/unifiedpush.connector").apply();
        AppUtils.removeDistributor(context);
    }
}
