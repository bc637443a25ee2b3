package androidx.lifecycle

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The saved-state handles provider (v0_2) and their view model (w0_2). */
@RunWith(RobolectricTestRunner::class)
class SavedStateHandlesTest {
    @Test
    fun `saveState gives each handle's state under its key, over the restored state`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val owner = object : g1_2 {
            override fun getViewModelStore() = activity.viewModelStore
        }
        val provider = v0_2(state.StateRegistry(activity.savedStateRegistry), owner)
        provider.c = Bundle().apply {
            putString("restored", "kept")
            putString("draft", "replaced")
        }
        provider.b = true
        l_2.d(owner).Y["draft"] = s0_2(SavedStateHandle(mapOf("text" to "hello")))

        val saved = provider.saveState()

        assertEquals("kept", saved.getString("restored"))
        @Suppress("DEPRECATION")
        val draft = saved.getBundle("draft")!!.let { listOf(it.get("keys"), it.get("values")) }
        assertEquals(listOf(listOf("text"), listOf("hello")), draft)
        assertFalse(provider.b)
    }
}
