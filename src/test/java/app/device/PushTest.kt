/*
 * Tests push registration for one account against a local server started by ServerStandIn, and the
 * UnifiedPush connector calls in AppUtils and PushStore, with DistributorStandIn answering as the
 * distributor. setUp sets a system property to the server's address, reads the API and the account
 * store from the application's object graph, and saves one account. tearDown stops the server and
 * clears the property. DeviceRegistration, ServerKeyUpload and CredentialReset are invoked inside
 * runBlocking. Each outcome is checked both in the stored account and in the server's subscription
 * map. Broadcast-driven steps run on the main looper, so await idles that looper while polling.
 */
package app.device

import android.content.Intent
import android.os.Looper
import app.dependency.ActivityDependency
import app.util.AppUtils
import db.AccountEntity
import com.keylesspalace.tusky.TuskyApplication
import distributor.DistributorStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.PushStore
import retrofit2.HttpException
import session.SessionHandle
import standin.ServerStandIn

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = ServerStandIn()
    private lateinit var api: SessionHandle
    private lateinit var accounts: ActivityDependency
    private lateinit var account: AccountEntity
    /**
     * The endpoint given to DeviceRegistration, which the tests expect stored as registrationToken
     * and sent as the subscription's endpoint.
     */
    private val endpoint = "https://push.example.org/up/1"

    @Before
    fun setUp() {
        // The object graph's API and accounts, which it also injects into the manifest's receiver.
        System.setProperty("app.server.url", server.start())
        val graph = (context as TuskyApplication).component
        api = graph.sessionHandleProvider.get() as SessionHandle
        accounts = graph.activityDependencyProvider.get() as ActivityDependency
        account = AccountEntity(apiKey = "social.example", accessToken = server.state.token, accountId = server.state.me,
            username = "me", notificationsFollowed = false)
        // onFinished stores the account, and saved() later reloads it by account.id.
        accounts.onFinished(account)
        // The PushStore instance readies the static preferences and token lookups that the tests
        // read.
        PushStore(context)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    /**
     * Reads on Dispatchers.IO, off the main thread. The !! makes a missing account fail the test
     * at once.
     */
    private fun saved() = runBlocking(Dispatchers.IO) { accounts.getAccountById(account.id)!! }

    private fun register() = runBlocking { DeviceRegistration(context, account, accounts, api, endpoint)() }

    /**
     * Up to 500 rounds of idling the main looper and checking, 10 ms apart, before the test fails
     * with a timeout.
     */
    private fun await(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Installs the distributor app and records it as the chosen one, then returns it so the test
     * can inspect its registrations.
     */
    private fun chooseDistributor() = DistributorStandIn.install(context).also {
        PushStore.preferences.edit().putString("unifiedpush.distributor", DistributorStandIn.PACKAGE).apply()
    }

    @Test
    fun registerStoresKeysNonceServerKeyAndEndpoint() {
        assertTrue(register().isSuccess())
        val saved = saved()
        assertEquals(endpoint, saved.registrationToken)
        assertEquals(87, saved.publicKey.length)
        assertEquals(22, saved.nonce.length)
        assertTrue(saved.privateKey.isNotEmpty())
        assertEquals(server.state.serverKey, saved.serverKey)
        assertEquals(endpoint, server.state.subscriptions[server.state.token]!!["endpoint"])
        // follow is false because the account was saved with notificationsFollowed false. mention
        // is sent as true.
        val alerts = server.state.subscriptions[server.state.token]!!["alerts"] as Map<*, *>
        assertEquals(true, alerts["mention"])
        assertEquals(false, alerts["follow"])
    }

    @Test
    fun refusedRegistrationKeepsAccountAndUndoesDistributorRegistration() {
        // Seeds an earlier UnifiedPush registration: the instance is keyed by the account id, its
        // connector token is "token-1", and the distributor holds that token.
        val distributor = chooseDistributor()
        val instance = account.id.toString()
        PushStore.preferences.edit().putStringSet("unifiedpush.instances", setOf(instance))
            .putString("$instance/unifiedpush.connector", "token-1").apply()
        distributor.registered["token-1"] = context.packageName
        // A revoked token makes the server answer 401, so registration fails after the distributor
        // step.
        account.accessToken = "revoked"
        val result = register()
        assertEquals(401, (result.error() as HttpException).code())
        // The in-memory key and the stored endpoint are both blank, and no subscription remains on
        // the server.
        assertEquals("", account.publicKey)
        assertEquals("", saved().registrationToken)
        assertNull(server.state.subscriptions[server.state.token])
        // Idling lets the distributor receive the unregister broadcast before its registrations
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(distributor.registered.isEmpty())
        assertTrue(PushStore.preferences.getStringSet("unifiedpush.instances", null)!!.isEmpty())
        assertNull(PushStore.getToken(instance))
        assertNull(PushStore.getDistributor())
    }

    @Test
    fun refreshReplacesOnlyServerKeyAndUpdatesAlerts() {
        register()
        val keys = saved()
        account.serverKey = "stale"
        account.notificationsFollowed = true
        assertTrue(runBlocking { ServerKeyUpload(context, account, accounts, api)() }.isSuccess())
        // Comparing with a copy of the earlier row shows that only serverKey and
        // notificationsFollowed changed, while the keys, nonce and endpoint kept their registered
        // values.
        assertEquals(keys.copy(serverKey = server.state.serverKey, notificationsFollowed = true), saved())
        assertEquals(true, (server.state.subscriptions[server.state.token]!!["alerts"] as Map<*, *>)["follow"])
    }

    @Test
    fun resetBlanksFiveFieldsAndEndsSubscription() {
        register()
        assertTrue(runBlocking { CredentialReset(account, accounts, api)() }.isSuccess())
        assertNull(server.state.subscriptions[server.state.token])
        // The stored row equals a new entity built from the setUp fields alone, so every value
        // that registration wrote is back at the entity's default.
        assertEquals(AccountEntity(id = account.id, apiKey = "social.example", accessToken = server.state.token,
            accountId = server.state.me, username = "me", notificationsFollowed = false), saved())
    }

    @Test
    fun resetOfAccountWithoutSubscriptionStillBlanksItsStaleFields() {
        // Local push fields are set, but the server has no subscription for this account. The
        // reset must still succeed and blank the local fields.
        account.registrationToken = endpoint
        account.publicKey = "stale"
        accounts.onFinished(account)
        assertTrue(runBlocking { CredentialReset(account, accounts, api)() }.isSuccess())
        assertEquals("", saved().registrationToken)
        assertEquals("", saved().publicKey)
    }

    @Test
    fun connectorFindsRegistersWithAndRemovesDistributor() {
        val distributor = chooseDistributor()
        val register = "org.unifiedpush.android.distributor.REGISTER"
        // Only apps that handle the given action are found, and no app handles the .BYTES action.
        assertEquals(listOf(DistributorStandIn.PACKAGE), AppUtils.findDistributors(context, arrayListOf(register)))
        assertEquals(listOf<String>(), AppUtils.findDistributors(context, arrayListOf("$register.BYTES")))
        AppUtils.registerUnifiedPush(context, "99", arrayListOf<String>(), "Security")
        // Registering the same instance twice still leaves one instance and one token registered
        // with the distributor.
        AppUtils.registerUnifiedPush(context, "99", arrayListOf<String>(), "Security")
        shadowOf(Looper.getMainLooper()).idle()
        val token = PushStore.getToken("99")
        assertEquals(setOf("99"), PushStore.preferences.getStringSet("unifiedpush.instances", null))
        assertEquals(mapOf(token to context.packageName), distributor.registered)
        // While an instance is still registered, the distributor is kept. It is cleared only after
        // the instance set is empty.
        AppUtils.removeDistributor(context)
        assertEquals(DistributorStandIn.PACKAGE, PushStore.getDistributor())
        PushStore.preferences.edit().putStringSet("unifiedpush.instances", setOf()).apply()
        AppUtils.removeDistributor(context)
        assertNull(PushStore.getDistributor())
    }

    @Test
    fun receiverRegistersRefreshesAndResetsOnDistributorAnswers() {
        chooseDistributor()
        val instance = account.id.toString()
        AppUtils.registerUnifiedPush(context, instance, arrayListOf<String>(), "Security")
        await { saved().serverKey.isNotEmpty() }
        val token = PushStore.getToken(instance)
        // The stored endpoint ends with the connector token that the distributor was given.
        assertEquals("https://push.example.org/up/$token", saved().registrationToken)
        accounts.onFinished(saved().apply { notificationsFollowed = true; serverKey = "stale" })
        AppUtils.registerUnifiedPush(context, instance, arrayListOf<String>(), "Security")
        await { saved().serverKey == server.state.serverKey }
        assertEquals(true, (server.state.subscriptions[server.state.token]!!["alerts"] as Map<*, *>)["follow"])
        context.sendBroadcast(Intent(DistributorStandIn.UNREGISTER).putExtra("token", token))
        await { server.state.subscriptions[server.state.token] == null && saved().registrationToken.isEmpty() }
    }
}
