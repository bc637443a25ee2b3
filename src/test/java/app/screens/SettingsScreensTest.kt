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
import androidx.recyclerview.widget.LinearLayoutManager
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.StatusListActivity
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
    private val accounts = (context as TuskyApplication).component.activityDependencyProvider.get() as ActivityDependency

    private fun titles(list: RecyclerView) = awaitValue({ (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() } }) { it.isNotEmpty() }

    private fun edit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }

    @Test
    @Config(qualifiers = "h1000dp")
    fun tabsAddedRemovedAndMovedAreSavedAndShownOnTheMainScreen() {
        accounts.onFinished(AccountEntity(apiKey = "social.example", username = "me", isActive = true))
        val screen = Robolectric.buildActivity(TabPreferenceActivity::class.java).setup().get()
        val current = screen.binding.currentTabsRecyclerView
        assertEquals(listOf("Home", "Notifications", "Local", "Federated", "Direct messages"), titles(current))
        (current.getChildAt(2) as ViewGroup).getChildAt(1).performClick()
        screen.touchCallback.onMove(current, current.findViewHolderForAdapterPosition(1)!!, current.findViewHolderForAdapterPosition(0)!!)
        screen.binding.actionButton.performClick()
        val addable = screen.binding.addTabRecyclerView
        assertEquals(listOf("Local", "Hashtags"), titles(addable))
        addable.getChildAt(1).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        edit(dialog.window!!.decorView)!!.setText("cats")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val shown = listOf("Notifications", "Home", "Federated", "Direct messages", "#cats")
        assertEquals(shown, awaitValue({ titles(current) }) { it.last() == "#cats" })
        assertEquals("Notifications:;Home:;Federated:;Direct:;Hashtag:cats", accounts.getAccountById(accounts.activeAccount!!.id)!!.tabPreferences)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(shown, (0 until main.binding.tabLayout.tabCount).map { main.binding.tabLayout.getTabAt(it)!!.text.toString() })
    }

    private fun timeline(activity: StatusListActivity) =
        awaitValue({ activity.supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull() }) { it != null }!!

    @Test
    fun readingOldestFirstSetOnThePreferencesScreenTheTimelineReopensAtTheStatusReadLast() {
        val settings = Robolectric.buildActivity(PreferencesActivity::class.java).setup().get()
        val preferences = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferencesFragment
        preferences.findPreference<ListPreference>("readingOrder")!!.performClick()
        val choices = awaitValue({ ShadowDialog.getLatestDialog() as AlertDialog? }) { it != null }!!.listView
        choices.performItemClick(choices.getChildAt(1), 1, 1)
        awaitValue({ preferences.findPreference<ListPreference>("readingOrder")!!.summary }) { it == context.getString(R.string.pref_reading_order_oldest_first) }

        val first = Robolectric.buildActivity(StatusListActivity::class.java).setup()
        val read = timeline(first.get()).let { fragment ->
            awaitValue({ fragment.adapter.itemCount }) { it > 20 }
            (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(15, 0)
            awaitValue({ (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }) { it == 15 }
            (fragment.adapter.peek(15) as StatusViewData).id
        }
        first.pause().stop().destroy()
        val again = timeline(Robolectric.buildActivity(StatusListActivity::class.java).setup().get())
        awaitValue({ (again.binding.recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() }) { it >= 15 }
        assertEquals(read, (again.adapter.peek(15) as StatusViewData).id)
    }
}
