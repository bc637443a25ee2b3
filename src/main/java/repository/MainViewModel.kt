package repository

import lambdas.MapperLambda
import app.dependency.ActivityDependency
import session.SessionHandle as SearchService
import session.SessionHandle as TimelineService
import app.compose.flow.PageConfig
import app.instance.AppConstants
import base.BaseViewModel
import calls.CallTasks
import data.ItemRepository
import dto.EventSourceE
import events.EventSourceK
import model.FeedItem
import paging.FetchPager
import paging.ItemPager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import streams.StateStream
import tasks.Pending
import qa.RxPlugins

internal class MainViewModel(
    api: SearchService,
    dateService: TimelineService,
    public val moduleRef: ItemRepository,
    public val settings: ActivityDependency
) : BaseViewModel() {
    public var searchQuery: String = ""
        /** The search screen sets the query: each pager starts over with it. */
        set(value) {
            field = value
            items.clear()
            for (pager in listOf(mainPager, secondaryPager, tertiaryPager)) {
                pager.query = value
                pager.pagingSource?.invalidate()
            }
            fetchPager.query = value
            fetchPager.pagingSource?.invalidate()
        }

    /** The query, under the name the search pages' load states read it by. */
    val currentQuery: String get() = searchQuery

    /**
     * Each feature flag falls back to false when config is null.
     */
    public final val ctx: Boolean = settings.config?.featureD ?: false
    public val hasFeatureB: Boolean = settings.config?.featureB ?: false
    public val hasFeatureC: Boolean = settings.config?.featureC ?: false
    public val isSupportedLocale: Boolean =
        AppConstants.locales.contains(settings.config?.locale)

    /**
     * Shared with mainPager and changed in place here, so every change must invalidate its paging
     * source to show up.
     */
    public final val items = ArrayList<FeedItem>()
    public val pendingItems: ArrayList<Any?> = ArrayList()

    /**
     * Only the main pager receives the backing list; the other pagers get null in its place.
     */
    public final val mainPager: ItemPager =
        ItemPager(api, 1, items, PagerCallback(this, 1))
    public final val secondaryPager: ItemPager = ItemPager(api, 2, null, MapperLambda.SEARCH_ACCOUNTS)
    public final val tertiaryPager: ItemPager = ItemPager(api, 3, null, MapperLambda.SEARCH_HASHTAGS)
    public final val fetchPager: FetchPager = FetchPager(dateService, PagerCallback(this, 0))

    /**
     * All four flows use the same page config and are tied to this view model's scope.
     */
    public final val mainFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PageConfig(
                    20,
                    0,
                    20,
                    54
                ),
                mainPager
            ).flow,
            RxPlugins.scope(this)
        )

    public val secondaryFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PageConfig(
                    20,
                    0,
                    20,
                    54
                ),
                secondaryPager
            ).flow,
            RxPlugins.scope(this)
        )

    public val tertiaryFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PageConfig(
                    20,
                    0,
                    20,
                    54
                ),
                tertiaryPager
            ).flow,
            RxPlugins.scope(this)
        )

    public val fetchFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PageConfig(
                    20,
                    0,
                    20,
                    54
                ),
                fetchPager
            ).flow,
            RxPlugins.scope(this)
        )

    /**
     * The local list changes before the server call is submitted, then takes the server's answer:
     * the changed status, or on refusal the one attached, as it was before the change.
     */
    public final fun updateItemFavorite(item: FeedItem, favorite: Boolean) {
        val event = item.event
        replaceItem(
            event.copy(isFavorite = favorite)
        )
        answer(moduleRef.setFavorite(favorite, item.id).attach(item.event).submit())
    }

    public final fun updateItemWatched(item: FeedItem, watched: Boolean) {
        replaceItem(
            item.event.copy(isWatched = watched)
        )
        answer(moduleRef.setWatched(watched, item.id).attach(item.event).submit())
    }

    /** Shows the status that the server answered in its row. */
    private fun answer(call: Deferred<EventSourceE?>) {
        track(call)
        RxPlugins.scope(this).launch { call.await()?.let { replaceItem(it) } }
    }

    /**
     * Does nothing when no item in the list has the event's id.
     */
    public fun replaceItem(event: EventSourceE) {
        val target = items.firstOrNull { item -> item.id == event.id }
        if (target != null) {
            updateItem(target.copy(event = event))
        }
    }

    /**
     * Replaces the first item with a matching id and invalidates paging; unknown ids are ignored.
     */
    public fun updateItem(updatedItem: FeedItem) {
        val index = items.indexOfFirst { existing -> existing.id == updatedItem.id }
        if (index >= 0) {
            items[index] = updatedItem
            mainPager.pagingSource?.invalidate()
        }
    }

    /**
     * Returns a Pending for a task started in this view model's scope.
     */
    public fun observeItemById(id: String): Pending {
        return CallTasks.async(RxPlugins.scope(this), LoadItemLambda(this, id))
    }

    public fun dismissItem(item: FeedItem) {
        RxPlugins.scope(this).launch { DismissItemLambda(this@MainViewModel, item)(this) }
    }

    public fun fetchItem(id: String) {
        RxPlugins.scope(this).launch { FetchItemLambda(this@MainViewModel, id)(this) }
    }

    public fun updateState(id: String, notifications: Boolean, duration: Int?) {
        RxPlugins.scope(this).launch { UpdateStateLambda(this@MainViewModel, id, notifications, duration)(this) }
    }
}
