/*
 * Exercises ViewFlagsHelper, which implements several library callback roles, by calling each
 * member with the arguments and in the order its library would, on Robolectric's application
 * context. The tests cover setting a view's visibility, the SQLite open-helper factory, Glide's
 * request-manager factory, an encoder together with a disk cache, a pool factory and decode
 * callbacks, the media-retriever initializer, and a list function. Results are read back through
 * the platform or library objects themselves: the view, the database file, the lifecycle
 * listeners, the written file and the retriever's metadata.
 */
package app.compose.flow

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import imageloading.AppRequestManager
import java.io.File
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/** The library pieces merged into ViewFlagsHelper, each called as its library calls it. */
@RunWith(RobolectricTestRunner::class)
class ViewFlagsHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val helper = ViewFlagsHelper()

    @Test
    fun `the transition visibility replaces only a view's visibility bits`() {
        // The view starts focusable, so the test can show that changing visibility leaves the
        // focus flag set.
        val view = View(context).apply { isFocusable = true }
        // Passing INVISIBLE and then VISIBLE shows that the given value is written, not just
        // cleared.
        helper.clearFocusFlags(view, View.INVISIBLE)
        assertEquals(View.INVISIBLE, view.visibility)
        helper.clearFocusFlags(view, View.VISIBLE)
        assertEquals(View.VISIBLE, view.visibility)
        assertTrue(view.isFocusable)
    }

    @Test
    fun `the open helper factory opens the named database in the no-backup directory, created by its callback`() {
        val callback = object : SupportSQLiteOpenHelper.Callback(1) {
            override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE flags (x INTEGER)")

            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // noBackupDirectory(true) puts the named file under noBackupFilesDir. The callback's
        // onCreate builds the flags table on first open.
        val openHelper = helper.create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("flags.db").callback(callback).noBackupDirectory(true).build(),
        )
        // A row written through the writable database is read back through the readable one, so
        // both reach the same file.
        openHelper.writableDatabase.execSQL("INSERT INTO flags VALUES (7)")
        openHelper.readableDatabase.query("SELECT x FROM flags").use { assertTrue(it.moveToFirst()); assertEquals(7, it.getInt(0)) }
        assertTrue(File(context.noBackupFilesDir, "flags.db").exists())
        openHelper.close()
    }

    @Test
    fun `the request manager factory makes the app's manager, which follows the given lifecycle`() {
        val listeners = mutableListOf<LifecycleListener>()
        // A lifecycle that only records its listeners, so the test can find the manager among them
        // and drive it by hand.
        val lifecycle = object : Lifecycle {
            override fun addListener(listener: LifecycleListener) {
                listeners += listener
            }

            override fun removeListener(listener: LifecycleListener) {
                listeners -= listener
            }
        }
        // The third argument is the request-manager tree node, here with no descendants.
        val manager = helper.build(Glide.get(context), lifecycle, { emptySet() }, context)
        assertTrue(manager is AppRequestManager && manager in listeners)
        // toList copies the listeners, so a listener that registers or removes listeners while
        // stopping cannot disturb the loop.
        listeners.toList().forEach { it.onStop() }
        // Stopping the lifecycle pauses the manager's requests.
        assertTrue(manager.isPaused)
    }

    @Test
    fun `the encoder writes a buffer to its file or says it could not, the disk cache keeps nothing, the pool makes new objects`() {
        val file = File(context.cacheDir, "bytes")
        // encode returns true once the buffer's three bytes are in the file.
        assertTrue(helper.encode(ByteBuffer.wrap(byteArrayOf(1, 2, 3)), file, Options()))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
        // A path under a regular file cannot be opened for writing, so encode reports false
        // instead of throwing.
        assertFalse(helper.encode(ByteBuffer.wrap(byteArrayOf(4)), File(file, "inside a file"), Options()))

        // The writer throws if it is ever called, so passing shows that put stores nothing. get
        // then has nothing to return.
        helper.put(null) { throw AssertionError("written") }
        assertNull(helper.get(null))
        // Each create call gives a new object, so two calls are never the same instance.
        assertNotSame(helper.create(), helper.create())
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // The decode callbacks are called in their usual order, and the decoded bitmap must stay
        // unrecycled.
        helper.onObtainBounds()
        helper.onDecodeComplete(null, bitmap)
        assertFalse(bitmap.isRecycled)
    }

    @Test
    fun `the video initializer points the retriever at the descriptor's slice of its file`() {
        val file = File(context.cacheDir, "video").apply { writeBytes(ByteArray(100)) }
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The duration is registered only for the descriptor with offset 10 and length 50. The
        // retriever finds it only if the helper passes the asset descriptor's start offset and
        // declared length.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(descriptor.fileDescriptor, 10, 50), MediaMetadataRetriever.METADATA_KEY_DURATION, "1234",
        )
        val retriever = MediaMetadataRetriever()
        helper.initialize(retriever, AssetFileDescriptor(descriptor, 10, 50))
        assertEquals("1234", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
    }

    @Test
    fun `the list function gives null for null and an empty list for an empty one, and fails on an element`() {
        // null maps to null and an empty list to an empty list. A list with any element, such as
        // one string, ends in NullPointerException.
        assertNull(helper.apply(null))
        assertEquals(emptyList<Any>(), helper.apply(emptyList<Any>()))
        assertThrows(NullPointerException::class.java) { helper.apply(listOf("work")) }
    }
}
