/*
 * Calls AppUtils and EnumNameHelper directly and checks what they return, with Robolectric
 * supplying the context, views and activities they need. The tab test also builds MainActivity
 * twice: first with no account preferences, then with an active account's stored tab string, to
 * see createTab's output in the tab bar. The emoji test serves one image from a MockWebServer and
 * idles the main looper until the spans receive their drawables.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dependency.ActivityDependency
import app.injection.EnumNameHelper
import com.keylesspalace.tusky.MainActivity
import com.keylesspalace.tusky.TuskyApplication
import db.AccountEntity
import emoji.EmojiSpan
import entity.CustomEmoji
import entity.Poll
import entity.PollOption
import net.accelf.yuito.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import timeline.TimelineFragment
import java.util.Locale

/**
 * Only the tab test changes the app's active account; the other tests use just the context and
 * their own views.
 */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun tabsOfEachTypeWithTheirTitlesIconsAndFragments() {
        // The HomeSTR type yields a tab named Home that is tagged and whose fragment has STREAMING
        // set.
        val home = AppUtils.createTab("HomeSTR", null)
        assertEquals(listOf("Home", "true", context.getString(R.string.title_home), R.drawable.ic_home_24dp.toString()),
            listOf(home.name, home.tagged.toString(), home.title(context), home.icon.toString()))
        assertTrue((home.createFragment() as TimelineFragment).requireArguments().getBoolean(TimelineFragment.STREAMING))
        for (type in listOf("Local", "Federated", "Direct", "Notifications")) {
            // Types made by createDefaultTab come out untagged.
            assertEquals(false, AppUtils.createDefaultTab(type).tagged)
        }
        // Each hashtag argument gets a # and they are joined by spaces to form the title.
        assertEquals("#cats #dogs", AppUtils.createTab("HashtagSTR", listOf("cats", "dogs")).title(context))
        assertEquals("Friends", AppUtils.createTab("List", listOf("7", "Friends")).title(context))
        // A list tab takes its title from the second argument and its fragment's ID from the
        // first.
        assertEquals("7", AppUtils.createTab("List", listOf("7", "Friends")).createFragment().requireArguments().getString(TimelineFragment.ID))

        fun titles(main: MainActivity) = (0 until main.binding.tabLayout.tabCount).map { main.binding.tabLayout.getTabAt(it)!!.text.toString() }
        // With no stored preferences, the main screen shows the five default tabs.
        assertEquals(listOf("Home", "Notifications", "Local", "Federated", "Direct messages"),
            titles(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
        val accounts = (context as TuskyApplication).component.activityDependencyProvider.get() as ActivityDependency
        // Plain colons split the entry, while cats%3A is percent-decoded, so the tab shows #cats:
        // with the colon.
        accounts.activeAccount = AccountEntity(tabPreferences = "HashtagSTR:cats%3A;List:7:Friends")
        assertEquals(listOf("#cats:", "Friends"), titles(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
    }

    @Test
    fun anUnknownTabTypeIsRefused() {
        // An unlisted name, a bare STR and the empty string all fail to map to a tab; each must
        // throw IllegalArgumentException with this message.
        for (type in listOf("Trends", "STR", "")) {
            val error = runCatching { AppUtils.createDefaultTab(type) }.exceptionOrNull()
            assertEquals("unknown tab type", (error as IllegalArgumentException).message)
        }
    }

    @Test
    fun pollsGiveTheirViewDataPercentagesAndText() {
        val poll = Poll("p", null, false, true, 3, 2, listOf(PollOption("Yes", 2), PollOption("No", 1)), true, listOf(1))
        val view = AppUtils.mapPoll(poll)
        // The own-vote list holds index 1, so only No is marked voted.
        assertEquals(listOf(false, true), view.options.map { it.voted })
        assertEquals(listOf(2, 1), view.options.map { it.votesCount })
        // Expects a rounded whole percent: 2 of a total of 3 is 66.7, shown as 67.
        assertEquals(67, AppUtils.percentOf(2, poll.votesCount, 0))
        // With a null total the third argument serves as the total instead: 1 of 2 gives 50.
        assertEquals(50, AppUtils.percentOf(1, null, 2))
        // A voted option gets a check mark between its percentage and its title.
        assertEquals("50% \u2713 Yes", AppUtils.buildPollPercentText("Yes", 50, true, context).toString())
        assertEquals("50% No", AppUtils.buildPollPercentText("No", 50, false, context).toString())
    }

    @Test
    fun aPollWithNoVotes() {
        val view = AppUtils.mapPoll(Poll("p", null, false, false, 0, 0, listOf(PollOption("Yes", 0)), false, null))
        assertEquals(listOf(false), view.options.map { it.voted })
        // A zero total gives 0 rather than a division error.
        assertEquals(0, AppUtils.percentOf(0, 0, 0))
    }

    @Test
    fun customEmojisAreImagesThatGlideLoads() {
        val server = MockWebServer()
        // A one-image response body, served for the emoji request.
        val png = Buffer().write(android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4z8DwHwAFAAH/iZk9HQAAAABJRU5ErkJggg==", 0))
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(png))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = TextView(activity)
        val emoji = CustomEmoji("blob", server.url("/blob.gif").toString(), server.url("/blob.png").toString())
        // The fourth argument is false, and the test expects the static URL, not the animated one,
        // to be fetched.
        val text = AppUtils.applyEmojis("Hi :blob: :blob:", listOf(emoji), view, false) as android.text.Spanned
        val spans = text.getSpans(0, text.length, EmojiSpan::class.java)
        // In "Hi :blob: :blob:" the first shortcode starts at 3; after its six characters and a
        // space, the second starts at 10.
        assertEquals(listOf(3, 10), spans.map { text.getSpanStart(it) })
        // The first request to reach the server is for the png path.
        assertEquals("/blob.png", server.takeRequest().path)
        val deadline = System.currentTimeMillis() + 10000
        // Polls for up to 10 seconds, running pending main-looper tasks each round so work posted
        // there can finish.
        while (spans.any { it.imageDrawable == null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only the first span's drawable is required after the wait.
        assertNotNull(spans[0].imageDrawable)
        server.shutdown()
    }

    @Test
    fun viewAndLocaleHelpers() {
        val view = View(context)
        AppUtils.hide(view)
        assertEquals(View.GONE, view.visibility)
        AppUtils.setVisibleOrGone(view, true)
        assertEquals(View.VISIBLE, view.visibility)
        // Only the language part of pt-BR is returned.
        assertEquals("pt", AppUtils.getLanguageCode(Locale("pt", "BR")))
        val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        // A missing key gives the default.
        assertEquals("d", AppUtils.getStringPref(prefs, "k", "d"))
        // commit writes synchronously, so the next read sees v.
        prefs.edit().putString("k", "v").commit()
        assertEquals("v", AppUtils.getStringPref(prefs, "k", "d"))
        val pager = ViewPager2(context)
        // A ViewPager2's first child is its inner RecyclerView, whose fling limit is read before
        // and after.
        val velocity = (pager.getChildAt(0) as RecyclerView).maxFlingVelocity
        AppUtils.increaseFlingVelocity(pager)
        // The helper multiplies the limit by 4.
        assertEquals(velocity * 4, (pager.getChildAt(0) as RecyclerView).maxFlingVelocity)
    }

    @Test
    fun enumNamesAndBack() {
        // Codes 1 and 3 name NEW and EDIT_DRAFT, and EDIT_DRAFT maps back to 3.
        assertEquals(listOf("NEW", "EDIT_DRAFT"), listOf(1, 3).map { EnumNameHelper.composeKindToString(it) })
        assertEquals(3, EnumNameHelper.composeKindFromString("EDIT_DRAFT"))
        assertEquals("DECODE_DATA", EnumNameHelper.serviceActionToString(3))
        assertEquals("PUBLISHED", EnumNameHelper.uploadStateToString(4))
        assertEquals("AUDIO", EnumNameHelper.mediaTypeToString(3))
        // Out-of-range codes give the text null rather than throwing.
        assertEquals(listOf("null", "null", "null"), listOf(EnumNameHelper.serviceActionToString(0),
            EnumNameHelper.composeKindToStringOrNull(5), EnumNameHelper.mediaTypeToString(4)))
        // Unlike its OrNull form, composeKindToString throws NullPointerException for code 0.
        assertTrue(runCatching { EnumNameHelper.composeKindToString(0) }.exceptionOrNull() is NullPointerException)
        val error = runCatching { EnumNameHelper.composeKindFromString("new") }.exceptionOrNull() as IllegalArgumentException
        // Lookup is case sensitive: "new" fails with an IllegalArgumentException whose message
        // ends in ComposeKind.new.
        assertTrue(error.message!!.endsWith("ComposeKind.new"))
    }
}
