/*
 * Checks that RegisterObserverBlock, run with a lifecycle coroutine scope, adds that scope as an
 * observer of a lifecycle that is still live. For a lifecycle that is already destroyed, it adds
 * no observer and cancels the scope's job instead.
 */
package androidx.lifecycle

import coroutines.RegisterObserverBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lifecycle scope's registration block (RegisterObserverBlock). */
@RunWith(RobolectricTestRunner::class)
class LifecycleScopeRegisterTest {
    /**
     * A minimal lifecycle owner whose registry the test moves through its states by hand.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)

        override fun getLifecycle() = registry
    }

    @Test
    fun `the scope observes a live lifecycle, and a destroyed one cancels the scope's job`() {
        val live = Owner()
        val job = Job()
        RegisterObserverBlock(LifecycleCoroutineScopeImpl(live.registry, job), null).invoke(CoroutineScope(job), null)
        assertEquals(1, live.registry.observerCount)

        val destroyed = Owner()
        // The registry goes to CREATED first, because LifecycleRegistry does not allow moving from
        // its initial state straight to DESTROYED.
        destroyed.registry.currentState = Lifecycle.State.CREATED
        destroyed.registry.currentState = Lifecycle.State.DESTROYED
        RegisterObserverBlock(LifecycleCoroutineScopeImpl(destroyed.registry, job), null).invoke(CoroutineScope(job), null)
        assertEquals(0, destroyed.registry.observerCount)
        // Both scopes were given the same job, so the cancel that the destroyed lifecycle causes
        // shows on that job.
        assertTrue(job.isCancelled)
    }
}
