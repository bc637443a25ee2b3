package com.keylesspalace.tusky.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dependency.ActivityDependency
import app.device.CredentialReset
import app.device.DeviceRegistration
import app.device.ServerKeyUpload
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.PushStore
import session.SessionHandle

/**
 * Receives the push distributor's answers about an account's instance (its id), found by the
 * token the connector gave it. A new endpoint registers the account's push subscription with the
 * server, or refreshes it when the endpoint is the one already registered; an unregistration
 * resets it. The object graph injects the two fields.
 */
class UnifiedPushBroadcastReceiver : BroadcastReceiver() {
    lateinit var activityDependency: ActivityDependency
    lateinit var sessionHandle: SessionHandle

    override fun onReceive(context: Context, intent: Intent) {
        AndroidInjection.inject(this, context)
        val token = intent.getStringExtra("token") ?: return
        PushStore(context)
        val instances = PushStore.preferences.getStringSet("unifiedpush.instances", null) ?: return
        val instance = instances.firstOrNull { PushStore.getToken(it) == token } ?: return
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val account = activityDependency.getAccountById(instance.toLong()) ?: return@launch
                val endpoint = intent.getStringExtra("endpoint")
                when (intent.action) {
                    "org.unifiedpush.android.connector.NEW_ENDPOINT" -> if (endpoint == account.registrationToken) {
                        ServerKeyUpload(context, account, activityDependency, sessionHandle)()
                    } else if (endpoint != null) {
                        DeviceRegistration(context, account, activityDependency, sessionHandle, endpoint)()
                    }
                    "org.unifiedpush.android.connector.UNREGISTERED" ->
                        CredentialReset(account, activityDependency, sessionHandle)()
                }
            } finally {
                pending?.finish()
            }
        }
    }
}
