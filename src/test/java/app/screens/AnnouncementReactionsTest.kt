package app.screens

import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The announcements' reactions on their screen, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementReactionsTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server

    /**
     * setup() drives the activity through create, start and resume, so its list starts loading
     * before the test reads it.
     */
    private fun open() = Robolectric.buildActivity(AnnouncementsActivity::class.java).setup().get()

    /** The chips of an announcement's row once it shows: its reactions, then the add-reaction chip. */
    private fun chips(activity: AnnouncementsActivity, row: Int): List<Chip> {
        val list = activity.binding.announcementsList
        // Waits until the row at that position is laid out. The row's root must be a LinearLayout
        // whose second child is the ChipGroup, or the casts throw.
        val group = (awaitValue({ list.layoutManager!!.findViewByPosition(row) }) { it != null } as LinearLayout).getChildAt(1) as ChipGroup
        // Chips come back in group order, so index 0 is the first reaction and the last one is the
        // add-reaction chip.
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }
    }

    /**
     * Each chip as its text and selected flag, e.g. ":blobcat: 2" to false for a reaction the user
     * has not made.
     */
    private fun shown(chips: List<Chip>) = chips.map { it.text.toString() to it.isSelected }

    @Suppress("UNCHECKED_CAST")
    private fun serverReactions(id: String) =
        (server.state.announcements[id]!!["reactions"] as List<Map<String, Any>>).map { it["name"] to it["count"] }

    @Test
    fun aTapOnAReactionAddsItAndASecondTapRemovesTheOwnOne() {
        val activity = open()
        assertEquals(listOf(":blobcat: 2" to false, "Add reaction" to false), shown(chips(activity, 0)))
        chips(activity, 0)[0].performClick()
        // The reaction is sent asynchronously, so the test waits for the chip to turn selected;
        // the count then reads 3, one more than the 2 before.
        assertEquals(":blobcat: 3" to true, awaitValue({ shown(chips(activity, 0))[0] }) { it.second })
        assertEquals(listOf("blobcat" to 3), serverReactions("a1"))
        // A second tap on the user's own reaction removes it: the count drops from 3 back to 2,
        // and the chip is no longer selected.
        chips(activity, 0)[0].performClick()
        assertEquals(":blobcat: 2" to false, awaitValue({ shown(chips(activity, 0))[0] }) { !it.second })
        assertEquals(listOf("blobcat" to 2), serverReactions("a1"))
    }

    @Test
    fun theAddReactionChipOffersTheCustomEmojisAndAddsThePickedOne() {
        val activity = open()
        // The picker can list emojis only after they load, so the test waits for them before
        // tapping.
        awaitValue({ activity.viewModel.customEmojis.value }) { it != null }
        chips(activity, 1).last().performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = dialog.listView.adapter
        assertEquals(listOf(":blobcat: blobcat", ":party: party"), (0 until items.count).map { items.getItem(it).toString() })
        // Position 1 is ":party: party", the second item listed above.
        dialog.listView.performItemClick(null, 1, 1)
        // Waits until row 1 shows two chips: the new party reaction, at count 1 and selected, then
        // the add-reaction chip.
        assertEquals(listOf(":party: 1" to true, "Add reaction" to false), awaitValue({ shown(chips(activity, 1)) }) { it.size == 2 })
        assertEquals(listOf("party" to 1), serverReactions("a2"))
    }

    @Test
    fun withTheServerGoneTheCustomEmojisAreTheStoredOnes() {
        val online = open()
        // The first screen loads the emojis while the server is up, so a copy is stored before the
        // server stops.
        awaitValue({ online.viewModel.customEmojis.value }) { it != null }
        server.stop()
        val offline = open()
        // The second screen opens with the server stopped, so the shortcodes it shows, in the
        // order blobcat then party, can only come from the stored copy.
        assertEquals(listOf("blobcat", "party"), awaitValue({ offline.viewModel.customEmojis.value }) { it != null }!!.map { it.shortcode })
    }
}
