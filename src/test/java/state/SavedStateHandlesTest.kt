/*
 * Checks that SavedStateHandlesProvider.saveState merges the restored bundle with the state of
 * each handle in the view model that SavedStateHandleSupport finds for the owner. A handle's state
 * must win over a restored entry under the same key, and saving must clear restored.
 */
package state

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.SavedStateHandleSaver
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The saved-state handles provider and their view model. */
@RunWith(RobolectricTestRunner::class)
class SavedStateHandlesTest {
    @Test
    fun `saveState gives each handle's state under its key, over the restored state`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Wraps the activity's store so that the provider and savedStateHandlesVM(owner) reach the
        // same view model.
        val owner = object : ViewModelStoreOwner {
            override fun getViewModelStore() = activity.viewModelStore
        }
        val provider = SavedStateHandlesProvider(StateRegistry(activity.savedStateRegistry), owner)
        provider.restoredState = Bundle().apply {
            putString("restored", "kept")
            putString("draft", "replaced")
        }
        provider.restored = true
        SavedStateHandleSupport.savedStateHandlesVM(owner).handles["draft"] = SavedStateHandleSaver(SavedStateHandle(mapOf("text" to "hello")))

        val saved = provider.saveState()

        assertEquals("kept", saved.getString("restored"))
        @Suppress("DEPRECATION")
        val draft = saved.getBundle("draft")!!.let { listOf(it.get("keys"), it.get("values")) }
        assertEquals(listOf(listOf("text"), listOf("hello")), draft)
        assertFalse(provider.restored)
    }
}
