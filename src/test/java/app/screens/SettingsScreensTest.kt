/*
 * Exercises the tab preferences and preferences activities through their real views. Each test
 * then checks what the change left in the account store, the default shared preferences and the
 * main screen. Both tests keep a MainActivity alive in the background while the settings screen
 * works. They bring it back afterwards, so it has to pick up the saved setting.
 */
package app.screens

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.accounts.StandInServerRule
import app.accounts.awaitValue
import app.dependency.ActivityDependency
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.TabPreferenceActivity
import com.keylesspalace.tusky.TuskyApplication
import com.keylesspalace.tusky.components.preference.PreferencesActivity
import com.keylesspalace.tusky.components.preference.PreferencesFragment
import db.AccountEntity
import net.accelf.yuito.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import timeline.TimelineFragment
import viewdata.StatusViewData

/** The settings that the tab preferences and preferences screens change, and what the app then does. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule val standIn = StandInServerRule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The app component's account store, used to sign an account in and to read back its saved tab
     * preferences.
     */
    private val accounts = (context as TuskyApplication).component.activityDependencyProvider.get() as ActivityDependency

    /**
     * Reads the first child of each attached row, so only rows laid out on screen count; the wait
     * ends as soon as any row is there.
     */
    private fun titles(list: RecyclerView) = awaitValue({ (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() } }) { it.isNotEmpty() }

    /**
     * Depth-first search for the first EditText anywhere under the view, or null when there is
     * none.
     */
    private fun edit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }

    /**
     * The tall h1000dp screen keeps every tab row laid out, which titles needs because it reads
     * only attached rows.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    fun tabsAddedRemovedAndMovedAreSavedAndShownOnTheMainScreen() {
        accounts.onFinished(AccountEntity(apiKey = "social.example", accessToken = standIn.server.state.token, username = "me", isActive = true))
        // Started and then sent to the background, so the restart further down has to redraw its
        // tabs from what was saved.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        val screen = Robolectric.buildActivity(TabPreferenceActivity::class.java).setup().get()
        val current = screen.binding.currentTabsRecyclerView
        // The five default tabs, in order, before anything changes.
        assertEquals(listOf("Home", "Notifications", "Local", "Federated", "Direct messages"), titles(current))
        (current.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        // Local's row at index 2 has just been removed through its second child; moving position 1
        // onto 0 then puts Notifications before Home.
        screen.touchCallback.onMove(current, current.findViewHolderForAdapterPosition(1)!!, current.findViewHolderForAdapterPosition(0)!!)
        screen.binding.actionButton.performClick()
        val addable = screen.binding.addTabRecyclerView
        // Local is offered again because it was removed above.
        assertEquals(listOf("Local", "Hashtags", "List"), titles(addable))
        addable.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The hashtag dialog's text field is found by searching its whole view tree.
        edit(dialog.window!!.decorView)!!.setText("cats")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        screen.binding.actionButton.performClick()
        // Called only to wait until the add list is filled again, before its third row, List, is
        // tapped.
        titles(addable)
        addable.getChildAt(2).performClick()
        // Waits for a dialog other than the hashtag one, which is the list chooser.
        val lists = (awaitValue({ ShadowDialog.getLatestDialog() }) { it !== dialog } as AlertDialog).listView
        awaitValue({ lists.childCount }) { it == 2 }
        // Picks the second of the two lists, named Work, which becomes the last tab.
        lists.performItemClick(lists.getChildAt(1), 1, 1)
        val shown = listOf("Notifications", "Home", "Federated", "Direct messages", "#cats", "Work")
        assertEquals(shown, awaitValue({ titles(current) }) { it.last() == "Work" })
        assertEquals("Notifications:;Home:;Federated:;Direct:;Hashtag:cats;List:${standIn.server.state.lists.keys.last()}:Work", accounts.getAccountById(accounts.activeAccount!!.id)!!.tabPreferences)
        main.restart().resume()
        // After the restart, the main screen's tab bar must match the edited order exactly.
        awaitValue({ main.get().binding.tabLayout.let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } } }) { it == shown }
    }

    @Test
    fun readingOldestFirstSetOnThePreferencesScreenTheOpenHomeTabKeepsTheStatusReadLast() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The home timeline must have rows so there is a top status to remember.
        val home = awaitValue({ main.get().supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull() }) { it != null }!!
        awaitValue({ home.adapter.itemCount }) { it > 0 }
        // Backgrounded before the setting changes, like the first test's main screen.
        main.pause().stop()
        val settings = Robolectric.buildActivity(PreferencesActivity::class.java).setup().get()
        val preferences = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferencesFragment
        preferences.findPreference<ListPreference>("readingOrder")!!.performClick()
        val choices = awaitValue({ ShadowDialog.getLatestDialog() as AlertDialog? }) { it != null }!!.listView
        // Item 1 of the choices is the oldest-first option, as the summary check below confirms.
        choices.performItemClick(choices.getChildAt(1), 1, 1)
        awaitValue({ preferences.findPreference<ListPreference>("readingOrder")!!.summary }) { it == context.getString(R.string.pref_reading_order_oldest_first) }
        // The assertion reads readStatusId after this pause and expects it to be the id of the
        // home list's top item.
        main.restart().resume().pause()
        assertEquals((home.adapter.peek(0) as StatusViewData).id, PreferenceManager.getDefaultSharedPreferences(context).getString("readStatusId", null))
    }
}
