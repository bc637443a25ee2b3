/*
 * Tests CompatCallbacks: restoring saved state from a saved or a default bundle, and removing an
 * emoji span as a whole through an input connection. It also covers building scene-transition
 * options, buffering a response body, and finding the first strong text direction.
 */
package app.compat

import android.graphics.Typeface
import android.os.Bundle
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.inputmethod.BaseInputConnection
import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.fragment.app.FragmentActivity
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompatCallbacksTest {
    @Test
    fun savedStateIsRestoredFromSavedOrDefaultBundles() {
        // With neither bundle the state is empty. With only the default bundle, its values are
        // used.
        assertTrue(CompatCallbacks.restoreState(null, null).keys().isEmpty())
        assertEquals("a", CompatCallbacks.restoreState(null, Bundle().apply { putString("k", "a") }).get<String>("k"))
        // Saved state is stored as two parallel lists, keys and values, and the key at each index
        // maps to the value at the same index.
        val saved = Bundle().apply { putStringArrayList("keys", arrayListOf("k")); putStringArrayList("values", arrayListOf("v")) }
        assertEquals("v", CompatCallbacks.restoreState(saved, null).get<String>("k"))
        saved.putStringArrayList("values", arrayListOf("v", "w"))
        // Keys and values of different lengths make restoreState throw IllegalStateException.
        assertTrue(runCatching { CompatCallbacks.restoreState(saved, null) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun deletingNextToAnEmojiRemovesItWhole() {
        // EmojiMetadata has no public constructor, so it is built through reflection, with
        // metadata index 0.
        val metadata = EmojiMetadata::class.java.getDeclaredConstructor(MetadataRepo::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(MetadataRepo.create(Typeface.DEFAULT), 0)
        val text = SpannableStringBuilder("a:)b")
        // The span covers ":)" at indices 1 to 2, and the cursor sits right after it at 3.
        text.setSpan(TypefaceEmojiSpan(metadata), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Selection.setSelection(text, 3)
        val connection = BaseInputConnection(View(Robolectric.buildActivity(FragmentActivity::class.java).get()), true)
        // Deleting one character before the cursor reaches into the span, so the whole span goes,
        // leaving "ab", and the call returns true. The second call, made with true as its last
        // argument, returns false.
        assertTrue(CompatCallbacks.deleteEmojiSurrounding(connection, text, 1, 0, false))
        assertEquals("ab", text.toString())
        assertFalse(CompatCallbacks.deleteEmojiSurrounding(connection, text, 1, 0, true))
    }

    @Test
    fun sceneTransitionOptionsBecomeABundle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertNotNull(CompatCallbacks.makeSceneTransitionAnimation(activity, View(activity), "avatar").toBundle())
    }

    @Test
    fun callbackBasesBufferBodiesAndFindTheFirstStrongDirection() {
        val body = "hello".toResponseBody()
        // convert gives back a ResponseBody that still reads "hello", the content having been read
        // into the new body.
        val copy = CompatCallbacks().convert(body) as ResponseBody
        assertEquals("hello", copy.string())
        // Digits carry no strong direction, so the first letter decides. A left-to-right letter
        // gives 1, the Hebrew letter U+05D0 gives 0, and a string with no letters gives 2.
        assertEquals(1, CompatCallbacks().checkRtl("12ab", 4))
        assertEquals(0, CompatCallbacks().checkRtl("1\u05d0", 2))
        assertEquals(2, CompatCallbacks().checkRtl("12", 2))
    }
}
