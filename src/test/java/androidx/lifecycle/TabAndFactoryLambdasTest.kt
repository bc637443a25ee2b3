package androidx.lifecycle

import androidx.paging.PagingSource
import androidx.room.Room
import app.dependency.ActivityDependency
import com.keylesspalace.tusky.components.report.ReportActivity
import com.keylesspalace.tusky.db.AppDatabase
import conversations.ConversationsFragment
import conversations.ConversationsViewModel
import db.AccountEntity
import db.QueryPagingSource
import drafts.DraftsViewModel
import followedtags.FollowedTagsViewModel
import keys.KeySpec
import kotlinx.coroutines.runBlocking
import listing.InvalidatingSource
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
    private fun rows(source: Any?) = runBlocking {
        ((source as PagingSource<Any, Any>).load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun tabFragmentsAndTheTabSpecText() {
        assertNotNull((t0_2.h0.apply(emptyList<String>()) as PageFragment).arguments)
        assertTrue(t0_2.i0.apply(emptyList<String>()) is ConversationsFragment)
        val hashtags = t0_2.j0.apply(listOf("cats")) as TimelineFragment
        assertEquals(listOf("cats"), hashtags.requireArguments().getStringArrayList(TimelineFragment.TAGS))
        assertEquals("HashtagSTR:a+b:c%3A", t0_2.t0.apply(KeySpec("Hashtag", true, listOf("a b", "c:"))))
        assertEquals("List:1", t0_2.t0.apply(KeySpec("List", false, listOf("1"))))
    }

    @Test
    fun eachScreenHandsOnTheGraphsViewModelFactory() {
        val activity = Robolectric.buildActivity(ReportActivity::class.java).setup().get()
        assertNotNull(activity.viewModelFactory)
        assertSame(activity.viewModelFactory, u0_2(19, activity).invoke())
        val page = SearchPageFragment().apply { mode = 1; viewModelFactory = activity.viewModelFactory }
        activity.supportFragmentManager.beginTransaction().add(page, "search").commitNow()
        assertTrue(u0_2(25, page).invoke() is PrimarySearchViewModel)
        val conversations = ConversationsFragment().apply { viewModelFactory = activity.viewModelFactory }
        assertSame(activity.viewModelFactory, u0_2(10, conversations).invoke())
    }

    @Test
    fun pagingSourcesReadTheViewModelsItemsAndTheDatabase() {
        val tags = FollowedTagsViewModel().apply { items.add("cats") }
        val source = u0_2(15, tags).invoke()
        assertSame(tags.currentSource, source)
        assertEquals(listOf("cats"), rows(source))
        assertTrue(u0_2(9, listing.ListingViewModel()).invoke() is InvalidatingSource)

        val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val db = database.openHelper.writableDatabase
        for (account in listOf(7, 8)) {
            db.execSQL("INSERT INTO DraftEntity (accountId, content, sensitive, visibility, attachments, failedToSend, failedToSendNew) "
                + "VALUES ($account, 'draft of $account', 0, 1, '[]', 0, 0)")
            db.execSQL("INSERT INTO ConversationEntity (accountId, id, `order`, accounts, unread, s_id, s_account, s_content, s_createdAt, "
                + "s_emojis, s_favouritesCount, s_repliesCount, s_favourited, s_bookmarked, s_sensitive, s_spoilerText, s_attachments, "
                + "s_mentions, s_showingHiddenContent, s_expanded, s_collapsed, s_muted) "
                + "VALUES ($account, 'c$account', 0, '[]', 0, 's', '{}', '', 0, '[]', 0, 0, 0, 0, 0, '', '[]', '[]', 0, 0, 0, 0)")
        }
        val accounts = ActivityDependency(database)
        assertTrue(u0_2(11, ConversationsViewModel(database, accounts)).invoke() is EmptyPageSource)
        accounts.activeAccount = AccountEntity(id = 7)
        val conversations = u0_2(11, ConversationsViewModel(database, accounts)).invoke()
        assertTrue(conversations is QueryPagingSource)
        assertEquals(listOf("c7"), rows(conversations).map { (it as android.content.ContentValues).getAsString("id") })
        val drafts = rows(u0_2(13, DraftsViewModel(database, accounts)).invoke())
        assertEquals(listOf("draft of 7"), drafts.map { (it as android.content.ContentValues).getAsString("content") })
    }
}
