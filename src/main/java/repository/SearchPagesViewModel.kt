/*
 * Holds the search screen's state: one query feeding four paged sources, namely statuses,
 * accounts, hashtags and a date-keyed feed. Each source has a flow cached in the view model's
 * scope. The items list backs the statuses' first page, so favorite, watched and dismiss changes
 * edit that list and then invalidate the statuses' source to show. Favorite and watched changes
 * first show the new value, then the server's answer. Repository calls are wrapped in small task
 * objects launched in viewModelScope.
 */
package repository

import androidx.lifecycle.viewModelScope
import lambdas.MapperLambda
import app.dependency.ActivityDependency
import session.SessionHandle as SearchService
import session.SessionHandle as TimelineService
import app.compose.flow.PagingConfig
import app.instance.AppConstants
import base.BaseViewModel
import calls.CallTasks
import data.ItemRepository
import dto.EventSourceE
import events.EventSourceK
import model.FeedItem
import paging.FeedSourceFactory
import paging.SearchSourceFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import streams.StateStream
import tasks.Pending

internal class SearchPagesViewModel(
    api: SearchService,
    dateService: TimelineService,
    public val itemRepository: ItemRepository,
    public val settings: ActivityDependency
) : BaseViewModel() {
    public var searchQuery: String = ""
        /** The search screen sets the query: each source factory starts over with it. */
        set(value) {
            field = value
            // Clearing the list keeps the statuses' source from serving the old query's results as
            // the new first page.
            items.clear()
            for (sources in listOf(statusSources, accountSources, hashtagSources)) {
                sources.query = value
                sources.pagingSource?.invalidate()
            }
            feedSources.query = value
            feedSources.pagingSource?.invalidate()
        }

    /** The query, under the name the search pages' load states read it by. */
    val currentQuery: String get() = searchQuery

    /**
     * Each flag is false when settings carries no config.
     */
    public final val hasFeatureD: Boolean = settings.config?.featureD ?: false
    public val hasFeatureB: Boolean = settings.config?.featureB ?: false
    public val hasFeatureC: Boolean = settings.config?.featureC ?: false
    public val isSupportedLocale: Boolean =
        AppConstants.locales.contains(settings.config?.locale)

    /**
     * Shared with statusSources and changed in place here, so every change must invalidate its
     * paging source to show up.
     */
    public final val items = ArrayList<FeedItem>()
    public val pendingItems: ArrayList<Any?> = ArrayList()

    /**
     * Only the statuses' factory receives the backing list; the others get null in its place.
     */
    public final val statusSources: SearchSourceFactory =
        SearchSourceFactory(api, 1, items, StatusConverter(this, 1))
    public final val accountSources: SearchSourceFactory = SearchSourceFactory(api, 2, null, MapperLambda.SEARCH_ACCOUNTS)
    public final val hashtagSources: SearchSourceFactory = SearchSourceFactory(api, 3, null, MapperLambda.SEARCH_HASHTAGS)
    public final val feedSources: FeedSourceFactory = FeedSourceFactory(dateService, StatusConverter(this, 0))

    /**
     * Every flow uses a page size of 20 and an initial load of 20, so offset paging goes 0, 20, 40
     * while pages stay full.
     */
    public final val statusFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PagingConfig(20, initialLoadSize = 20),
                statusSources
            ).flow,
            viewModelScope
        )

    public val accountFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PagingConfig(20, initialLoadSize = 20),
                accountSources
            ).flow,
            viewModelScope
        )

    public val hashtagFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PagingConfig(20, initialLoadSize = 20),
                hashtagSources
            ).flow,
            viewModelScope
        )

    public val feedFlow: StateStream =
        app.compose.flow.cachedIn(
            EventSourceK(
                PagingConfig(20, initialLoadSize = 20),
                feedSources
            ).flow,
            viewModelScope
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
        // item still holds the event from before the change, because replaceItem stored a copy
        // rather than editing item.
        answer(itemRepository.setFavorite(favorite, item.id).attach(item.event).submit())
    }

    public final fun updateItemWatched(item: FeedItem, watched: Boolean) {
        replaceItem(
            item.event.copy(isWatched = watched)
        )
        answer(itemRepository.setWatched(watched, item.id).attach(item.event).submit())
    }

    /** Shows the status that the server answered in its row. */
    private fun answer(call: Deferred<EventSourceE?>) {
        track(call)
        // A null answer leaves the row as the local change made it.
        viewModelScope.launch { call.await()?.let { replaceItem(it) } }
    }

    public fun replaceItem(event: EventSourceE) {
        // Only the first status with the same id is replaced; a status missing from items is
        // ignored.
        val target = items.firstOrNull { item -> item.id == event.id }
        if (target != null) {
            updateItem(target.copy(event = event))
        }
    }

    public fun updateItem(updatedItem: FeedItem) {
        val index = items.indexOfFirst { existing -> existing.id == updatedItem.id }
        if (index >= 0) {
            items[index] = updatedItem
            // A new paging source is built, and it serves the edited list as its first page.
            statusSources.pagingSource?.invalidate()
        }
    }

    public fun observeItemById(id: String): Pending {
        return CallTasks.async(viewModelScope, LoadItemLambda(this, id))
    }

    public fun dismissItem(item: FeedItem) {
        // The launched coroutine's receiver is passed on as the task scope.
        viewModelScope.launch { DismissItemLambda(this@SearchPagesViewModel, item)(this) }
    }

    public fun fetchItem(id: String) {
        viewModelScope.launch { FetchItemLambda(this@SearchPagesViewModel, id)(this) }
    }

    public fun updateState(id: String, notifications: Boolean, duration: Int?) {
        viewModelScope.launch { UpdateStateLambda(this@SearchPagesViewModel, id, notifications, duration)(this) }
    }
}
