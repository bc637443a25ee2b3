package app.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.compose.flow.FilterClickLambda
import app.compose.flow.PagingInput
import app.dependency.ActivityDependency
import app.dependency.DraftDependency
import app.feed2.StatusEntry
import app.feed2.SessionRepository
import app.screen.filtered
import app.screen.pages
import app.sender.StatusSender
import core.DependencyHandle
import events.BookmarkEvent
import events.FavoriteEvent
import events.PinEvent
import events.ReblogEvent
import filter.StatusFilter
import instance.InstanceConfig
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import session.SessionHandle
import viewdata.RowAction
import viewdata.StatusViewData

/**
 * A timeline's state (timeline.TimelineFragment): the statuses loaded so far,
 * newest first, paged to the screen without those the status filter leaves out (FilterClickLambda,
 * kind 18). The own account's marks on a status, which the event hub tells, and a poll's new votes
 * copy the status in place (kinds 19 to 24). The home timeline of the active account is cached:
 * its statuses show as their rows in the database hold them, and the actions on them go through
 * the repository's tasks. The graph's factory hands it these dependencies.
 */
class TimelineViewModel(
    val api: SessionHandle,
    activityDependency: ActivityDependency,
    statusSender: StatusSender,
    timelineContext: TimelineContext,
    draftDependency: DraftDependency,
    overviewSupport: InstanceConfig,
    val events: DependencyHandle,
    val repository: SessionRepository,
) : ViewModel() {
    /** Which timeline: home, public (local), list/ID or tag/TAG. */
    var path = "home"
    var local: Boolean? = null
    /** The status read last, which the first load reaches down to. */
    var readStatusId: String? = null
    val statuses = mutableListOf<StatusViewData>()
    private var source: TimelineSource? = null
    private val filter = StatusFilter()

    val pages = FilterClickLambda(18, filter).let { keep ->
        pages(20) { TimelineSource(this).also { source = it } }.map { filtered(it as PagingInput) { item -> keep(item) } }
    }

    init {
        viewModelScope.launch {
            events.events.collect { event ->
                when (event) {
                    is BookmarkEvent -> update(event.statusId, FilterClickLambda(19, event))
                    is FavoriteEvent -> update(event.statusId, FilterClickLambda(20, event))
                    is PinEvent -> update(event.statusId, FilterClickLambda(21, event))
                    is ReblogEvent -> update(event.statusId, FilterClickLambda(22, event))
                }
            }
        }
    }

    /** Replaces the status with this id by change's copy of it (FilterClickLambda, kind 23); other ids change nothing. */
    fun update(statusId: String, change: (Any?) -> Any?) {
        val index = statuses.indexOfFirst { it.id == statusId }
        if (index >= 0) {
            statuses[index] = FilterClickLambda(23, change)(statuses[index]) as StatusViewData
            source?.invalidate()
        }
    }

    /** Whether this is the home timeline of an active account, whose statuses the database keeps. */
    val cached get() = path == "home" && repository.activeSession.session != null

    /** Runs the task on the cached status's entry, then shows the status as its row now holds it; without a row it goes. */
    private fun onEntry(statusId: String, task: suspend SessionRepository.(StatusEntry) -> Unit) = viewModelScope.launch {
        val item = statuses.firstOrNull { it.id == statusId } ?: return@launch
        repository.task(repository.entry(item))
        val stored = repository.read(item.status)
        val index = statuses.indexOfFirst { it.id == statusId }
        if (index >= 0) {
            if (stored == null) statuses.removeAt(index) else statuses[index] = stored
            source?.invalidate()
        }
    }

    /** A cached row's control: shows or hides the content behind the warning, expands or collapses, mutes the conversation or deletes. */
    fun act(item: StatusViewData, action: RowAction) = onEntry(item.id) { entry ->
        when (action) {
            RowAction.SHOW_CONTENT -> setContentShowing(entry, !entry.contentShowing)
            RowAction.EXPAND -> setExpanded(entry, !entry.expanded)
            RowAction.MUTE -> toggleMute(entry)
            RowAction.DELETE -> delete(entry)
        }
    }

    /** Bookmarks the status (or no longer), and tells the app once the server has (cached: once its row is bookmarked). */
    fun bookmark(statusId: String, bookmark: Boolean) = if (cached) onEntry(statusId) {
        bookmark(it, bookmark)
        if (read(it.status)?.status?.bookmarked == bookmark) events.dispatch(BookmarkEvent(statusId, bookmark))
    } else viewModelScope.launch {
        runCatching { if (bookmark) api.bookmark(statusId) else api.unbookmark(statusId) }
            .onSuccess { events.dispatch(BookmarkEvent(statusId, bookmark)) }
    }

    /** Votes the choices in the status's poll, which then shows the server's counts. */
    fun vote(statusId: String, pollId: String, choices: List<Int>) = if (cached) onEntry(statusId) { vote(it, choices) } else viewModelScope.launch {
        runCatching { api.updatePoll(statusId, pollId, choices) }.onSuccess { update(statusId, FilterClickLambda(24, it)) }
    }
}

/**
 * The timeline's pages: the statuses loaded so far, then older ones (after max_id) at the end and
 * newer ones (min_id) at the front, each kept in the view model's list as they come.
 */
class TimelineSource(private val viewModel: TimelineViewModel) : PagingSource<String, StatusViewData>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, StatusViewData> = try {
        val statuses = viewModel.statuses
        when (params) {
            is LoadParams.Refresh -> {
                if (statuses.isEmpty()) statuses += fetch(null, null, params.loadSize)
                // Reopened at the status read last, the first load reaches down to it, or past where it stood (ids grow with time).
                val read = viewModel.readStatusId
                while (read != null && statuses.none { it.id == read } &&
                    compareValuesBy(statuses.lastOrNull()?.id.orEmpty(), read, { it.length }, { it }) > 0 &&
                    statuses.addAll(fetch(statuses.lastOrNull()?.id, null, params.loadSize))) Unit
                viewModel.readStatusId = null
                LoadResult.Page(statuses.toList(), statuses.firstOrNull()?.id, statuses.lastOrNull()?.id)
            }
            is LoadParams.Append -> fetch(params.key, null, params.loadSize).let {
                statuses += it
                LoadResult.Page(it, null, it.lastOrNull()?.id)
            }
            is LoadParams.Prepend -> fetch(null, params.key, params.loadSize).let {
                statuses.addAll(0, it)
                LoadResult.Page(it, it.firstOrNull()?.id, null)
            }
        }
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    private suspend fun fetch(maxId: String?, minId: String?, limit: Int) =
        viewModel.api.timeline(viewModel.path, viewModel.local, maxId, minId, limit).let {
            if (viewModel.cached) viewModel.repository.store(it) else it.map { status -> StatusViewData(status) }
        }

    override fun getRefreshKey(state: PagingState<String, StatusViewData>): String? = null
}
