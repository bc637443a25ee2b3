package com.keylesspalace.tusky

import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import db.AccountEntity
import distributor.DistributorStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.PushStore

/** What the main screen does at its start, and where its drawer leads. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()
    private val accounts = (context as TuskyApplication).component.activityDependencyProvider.get() as ActivityDependency

    /** Makes an account with this token, which the stand-in accepts, the active one. */
    private fun logIn(token: String) {
        server.state.tokens.add(token)
        accounts.onFinished(AccountEntity(apiKey = "social.example", accessToken = token, username = "me", isActive = true,
            accountId = server.state.me))
    }

    @Test
    fun openingTheMainScreenRegistersEachActiveAccountsPushSubscription() {
        DistributorStandIn.install(context)
        logIn(server.state.token)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(DistributorStandIn.PACKAGE, PushStore.getDistributor())
        val first = awaitValue({ server.state.subscriptions[server.state.token] }) { it != null }
        logIn("second-token")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitValue({ server.state.subscriptions["second-token"] }) { it != null }
        assertEquals(first, server.state.subscriptions[server.state.token])
    }
}
