/*
 * Builds the account, media viewer, thread and filters activities with Robolectric and checks what
 * each shows. The media test seeds an account with attachments of several types and taps one on
 * the account's media tab. It then builds the viewer from the intent the account screen started,
 * after sending that intent through a parcel.
 */
package app.screens

import account.AccountMediaFragment
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import com.keylesspalace.tusky.FiltersActivity
import com.keylesspalace.tusky.ViewMediaActivity
import com.keylesspalace.tusky.components.account.AccountActivity
import com.keylesspalace.tusky.components.viewthread.ViewThreadActivity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens that show what they are given: the media screen, the thread's layout and the filter dialog. */
@RunWith(RobolectricTestRunner::class)
class ViewScreensTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun anAccountsMediaRowOpensItThenTheOtherMediaThatTheScreenCanShow() {
        val dave = server.state.addAccount("dave", "Dave")
        // Three attachments: a1 is an image, a2 audio and b1 a gifv, each with a /media/ url named
        // after its id.
        val media = mapOf("a1" to "image", "a2" to "audio", "b1" to "gifv").mapValues { (id, type) -> mapOf("id" to id, "type" to type, "url" to "/media/$id") }
        // The first status holds a1 and a2, the second holds b1 alone.
        server.state.statuses[server.state.addStatus(dave, "two files", 1)]!!["media_attachments"] = listOf(media["a1"], media["a2"])
        server.state.statuses[server.state.addStatus(dave, "one file", 2)]!!["media_attachments"] = listOf(media["b1"])
        val account = Robolectric.buildActivity(AccountActivity::class.java, Intent(context, AccountActivity::class.java).putExtra("id", dave)).setup().get()
        // Page 1 of the account's pager is expected to hold the media fragment found below.
        account.requireViewById<ViewPager2>(R.id.accountFragmentViewPager).currentItem = 1
        val rows = awaitValue({ account.supportFragmentManager.fragments.filterIsInstance<AccountMediaFragment>().firstOrNull() }) { it != null }!!.binding.recyclerView
        // One row per attachment, three in all, the audio one included.
        awaitValue({ rows.childCount }) { it == 3 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { (it as TextView).text == "/media/a1" }.performClick()
        // As any start hands it on: written to a parcel and read back
        val parcel = android.os.Parcel.obtain().apply { writeParcelable(shadowOf(account).nextStartedActivity, 0); setDataPosition(0) }
        val viewer = Robolectric.buildActivity(ViewMediaActivity::class.java, parcel.readParcelable<Intent>(null)).setup().get()
        // Of the three attachments, the viewer holds a1 and b1 in order and leaves out a2, the
        // audio file.
        assertEquals(listOf("a1", "b1"), viewer.attachments.map { it.id })
        // Its pager offers exactly one page per attachment it holds.
        assertEquals(2, viewer.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun theThreadScreenShowsTheThreadsLayout() {
        val thread = Robolectric.buildActivity(ViewThreadActivity::class.java).setup().get()
        // The toolbar and the list both have to be shown, even though no thread was given.
        assertTrue(thread.binding.toolbar.isShown && thread.binding.recyclerView.isShown)
    }

    @Test
    fun theFiltersAddButtonOpensTheFilterDialog() {
        val filters = Robolectric.buildActivity(FiltersActivity::class.java).setup().get()
        filters.binding.addFilterButton.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog counts as the filter dialog when its phrase field is visible.
        assertTrue(dialog.findViewById<View>(R.id.phraseEditText)!!.isShown)
    }
}
