package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.util.AppUtils;

import db.AccountEntity;

import remote.PushStore;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.compose.flow.AccessHint;
import app.compose.flow.LoadType;
import app.compose.flow.PagingResult;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's push-subscription helpers, under the name the push jobs call them by. An account's
 * instance at the push distributor is its id. Under the same name: the word arithmetic of Bouncy
 * Castle's Nat that the curve field helpers call, and the base of the shapes' corner treatments.
 */
public class e_2 extends com.google.android.material.shape.CornerTreatment {
    protected e_2() {
    }

    /** Adds 1 to z from word pos on; the carry out of the top word. */
    public static int k0(int len, int pos, int[] z) {
        return org.bouncycastle.math.raw.Nat.incAt(len, z, pos);
    }

    /** Adds the 33-bit x (2^32 + x) to z; the carry out. */
    public static int c(int len, int x, int[] z) {
        return org.bouncycastle.math.raw.Nat.add33To(len, x, z);
    }

    /** Subtracts the 33-bit x (2^32 + x) from z; the borrow, -1 or 0. */
    public static int c1(int len, int x, int[] z) {
        return org.bouncycastle.math.raw.Nat.sub33From(len, x, z);
    }

    /** The alerts of the account's push subscription: the notification kinds it wants. */
    public static Map<String, Boolean> a(Context context, AccountEntity account) {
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
    public static void G(Context context, AccountEntity account) {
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

    /** The view model's scope, cancelled when the view model is cleared (viewModelScope). */
    public static CoroutineScope U(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * The flow of what the producer's suspend lambda sends from its scope (the paging library's
     * simpleChannelFlow); the lambda is a function of the scope and a continuation.
     */
    @SuppressWarnings("unchecked")
    public static Flow<Object> U0(Object block) {
        return app.compose.flow.CombineKt.simpleChannelFlow((Function2) block);
    }

    /**
     * Whether the hint takes the place of the previous one for the end that the load type fills
     * (ViewportHint.shouldPrioritizeOver): a hint from a read item over one that is not, then a
     * hint from another page state (other first or last page), then one with fewer items shown
     * beyond its anchor there.
     */
    public static boolean S0(PagingResult hint, PagingResult previous, LoadType loadType) {
        if (hint instanceof AccessHint != previous instanceof AccessHint) {
            return hint instanceof AccessHint;
        }
        if (hint.originalPageOffsetFirst != previous.originalPageOffsetFirst
                || hint.originalPageOffsetLast != previous.originalPageOffsetLast) {
            return true;
        }
        return beyondAnchor(previous, loadType) > beyondAnchor(hint, loadType);
    }

    private static int beyondAnchor(PagingResult hint, LoadType loadType) {
        if (loadType == LoadType.REFRESH) {
            throw new IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH");
        }
        return loadType == LoadType.PREPEND ? hint.presentedItemsBefore : hint.presentedItemsAfter;
    }
}
