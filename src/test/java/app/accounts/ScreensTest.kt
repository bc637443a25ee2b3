/*
 * Runs the lists screen and the profile screen under Robolectric, with StandInServerRule pointing
 * the app's server setting at a test server. It then checks that what the screens show and save
 * matches that server's state. Views are read through awaitValue, which idles the main looper
 * until the expected content appears.
 */
package app.accounts

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditProfileBinding
import com.keylesspalace.tusky.EditProfileActivity
import com.keylesspalace.tusky.ListsActivity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The lists and profile jobs from their screens, through the object graph, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The rule sets the server URL property before each test and clears it afterwards, so
     * activities built during a test talk to this server.
     */
    @get:Rule val standIn = StandInServerRule()
    private val server = standIn.server

    /**
     * The texts of the rows currently laid out in the recycler. Each row must be a TextView, or
     * the cast fails.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun theListsScreenShowsTheListsAndItsButtonCreatesOne() {
        val activity = Robolectric.buildActivity(ListsActivity::class.java).setup().get()
        val lists = activity.requireViewById<RecyclerView>(R.id.listsRecycler)
        assertEquals(listOf("Friends", "Work"), awaitValue({ rows(lists) }) { it.isNotEmpty() })
        // The add button opens an AlertDialog. Its text field is found by walking the dialog's
        // views, and the positive button then confirms the new title.
        activity.requireViewById<android.view.View>(R.id.addListButton).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog.window!!.decorView)!!.setText("Family")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(listOf("Friends", "Work", "Family"), awaitValue({ rows(lists) }) { it.size == 3 })
    }

    /**
     * A depth-first search that returns the first EditText in the view tree, or null when there is
     * none.
     */
    private fun findEdit(view: android.view.View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findEdit(group.getChildAt(it)) } }

    @Test
    fun theProfileScreenShowsTheOwnProfileAndSavesIt() {
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val name = activity.requireViewById<EditText>(R.id.displayNameEditText)
        awaitValue({ name.text.toString() }) { it == "Me" }
        name.setText("New name")
        val toolbar = activity.requireViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Runs the toolbar's first menu item, which the test relies on to save the profile.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        // After saving, the activity finishes. Waiting for that comes before reading the name the
        // server stored.
        awaitValue({ activity.isFinishing }) { it }
        assertEquals("New name", server.state.accounts[server.state.me]!!["display_name"])
    }
}
