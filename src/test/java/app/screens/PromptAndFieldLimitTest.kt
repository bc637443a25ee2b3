package app.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.accounts.HeadersViewModel
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import com.keylesspalace.tusky.EditProfileActivity
import com.keylesspalace.tusky.ListsActivity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The lists screen's title prompt and the profile screen's number of fields, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromptAndFieldLimitTest {
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server

    @Test
    fun theNewListPromptConfirmsOnlyATitleThatIsNotBlank() {
        val activity = Robolectric.buildActivity(ListsActivity::class.java).setup().get()
        val lists = activity.requireViewById<RecyclerView>(R.id.listsRecycler)
        awaitValue({ lists.childCount }) { it == 2 }
        activity.requireViewById<View>(R.id.addListButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // The title field is the first child of the dialog's custom view frame.
        val title = dialog.findViewById<android.widget.FrameLayout>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText
        assertFalse(ok.isEnabled)
        title.setText("   ")
        // A title of only spaces counts as blank, so OK stays disabled.
        assertFalse(ok.isEnabled)
        title.setText("Family")
        assertTrue(ok.isEnabled)
        ok.performClick()
        awaitValue({ lists.childCount }) { it == 3 }
        assertEquals("Family", (lists.getChildAt(2) as TextView).text.toString())
        // The server keeps its lists in insertion order, and the new title comes last.
        assertEquals(listOf("Friends", "Work", "Family"), server.state.lists.values.map { it["title"] })
    }

    @Test
    fun theProfileScreenAddsAsManyFieldsAsTheInstanceAllows() {
        // Ten presses with a limit of 6 give 6 fields, and with a limit of 2 give 2. The limit
        // caps the count in both cases, not the number of presses.
        assertEquals(listOf(6, 2), listOf(6, 2).map { fieldsAddedWithLimit(it) })
    }

    /** Opens the profile screen with the instance's field limit set, and presses add-field ten times. */
    private fun fieldsAddedWithLimit(limit: Int): Int {
        // Written into the server's instance data before the screen opens. Each call replaces the
        // value set by the call before.
        server.state.instance["pleroma"] = mapOf("metadata" to mapOf("fields_limits" to mapOf("max_fields" to limit)))
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, activity.viewModelFactory).get(HeadersViewModel::class.java)
        // Waits until the screen's state has loaded, so the presses below run after it arrives.
        awaitValue({ model.uiState.value }) { it != null }
        repeat(10) { activity.binding.addFieldButton.performClick() }
        return activity.binding.fieldList.adapter!!.itemCount
    }
}
