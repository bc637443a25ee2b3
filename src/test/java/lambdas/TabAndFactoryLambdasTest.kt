/*
 * Checks the MapperLambda constants that build tab fragments and write a tab's key text. It also
 * checks ProducerLambda instances, each built from a number and an owner and judged only by what
 * invoke() returns: the screen's view model factory, a view model, or a page source. Robolectric
 * lets real activities, fragments and an in-memory Room database be built.
 */
package lambdas

import androidx.room.Room
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.components.report.ReportActivity
import com.keylesspalace.tusky.db.AppDatabase
import conversations.ConversationsFragment
import conversations.ConversationsViewModel
import keys.KeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import placeholder.EmptyPageSource
import screens.PageFragment
import search.SearchPageFragment
import searchmodels.PrimarySearchViewModel
import timeline.TimelineFragment

@RunWith(RobolectricTestRunner::class)
class TabAndFactoryLambdasTest {
    @Test
    fun tabFragmentsAndTheTabSpecText() {
        // The notifications page must come with an arguments bundle, and the hashtag page must
        // carry its tags under TimelineFragment.TAGS.
        assertNotNull((MapperLambda.NOTIFICATIONS_FRAGMENT.apply(emptyList<String>()) as PageFragment).arguments)
        assertTrue(MapperLambda.CONVERSATIONS_FRAGMENT.apply(emptyList<String>()) is ConversationsFragment)
        val hashtags = MapperLambda.HASHTAG_FRAGMENT.apply(listOf("cats")) as TimelineFragment
        assertEquals(listOf("cats"), hashtags.requireArguments().getStringArrayList(TimelineFragment.TAGS))
        // With the flag true the kind gets STR appended, then each argument follows a colon
        // form-encoded, so "a b" becomes a+b and "c:" becomes c%3A. With the flag false and a
        // plain argument, the result is List:1.
        assertEquals("HashtagSTR:a+b:c%3A", MapperLambda.TAB_SPEC_TEXT.apply(KeySpec("Hashtag", true, listOf("a b", "c:"))))
        assertEquals("List:1", MapperLambda.TAB_SPEC_TEXT.apply(KeySpec("List", false, listOf("1"))))
    }

    @Test
    fun eachScreenHandsOnTheGraphsViewModelFactory() {
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        assertNotNull(activity.viewModelFactory)
        // Must return the activity's own factory instance, as assertSame checks identity.
        assertSame(activity.viewModelFactory, ProducerLambda(19, activity).invoke())
        val page = SearchPageFragment().apply { mode = 1; viewModelFactory = activity.viewModelFactory }
        // commitNow attaches the fragment synchronously, so it is in place before ProducerLambda
        // builds its view model.
        activity.supportFragmentManager.beginTransaction().add(page, "search").commitNow()
        assertTrue(ProducerLambda(25, page).invoke() is PrimarySearchViewModel)
        val conversations = ConversationsFragment().apply { viewModelFactory = activity.viewModelFactory }
        assertSame(activity.viewModelFactory, ProducerLambda(10, conversations).invoke())
    }

    @Test
    fun withNoActiveAccountTheConversationsPageIsEmpty() {
        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        // The in-memory database holds no accounts, so the view model has no active account and
        // the source returned is EmptyPageSource.
        assertTrue(ProducerLambda(11, ConversationsViewModel(database, ActivityDependency(database))).invoke() is EmptyPageSource)
    }
}
