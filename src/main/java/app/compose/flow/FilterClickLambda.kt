/*
 * Packs many small callbacks into one class. invoke routes each call by kind to a helper or an
 * inline expression, casting the argument and target to the types that kind expects. The helpers
 * cover status copies, clicks, enabling controls, reacting to CombinedLoadStates and ending jobs,
 * and each one branches on kind again. A kind paired with the wrong target or argument type fails
 * with ClassCastException at the cast. Several load-state branches drive the same empty, error and
 * progress views for different fragments, so a change to one usually belongs in its siblings too.
 */
package app.compose.flow

import android.text.Spanned
import android.view.View

import androidx.lifecycle.viewModelScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen

import com.google.android.material.snackbar.Snackbar
import com.keylesspalace.tusky.AccountListActivity
import com.keylesspalace.tusky.components.account.AccountActivity
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity

import account.AccountMediaFragment
import account.ClickListenerLambda
import account.FollowType
import adapters.TimelineAdapter
import announcement.LoadAnnouncements
import common.PromptDialog
import detail.DetailFragment
import editor.EditorFragment
import entity.Payload
import entity.Poll
import entity.Status
import events.BookmarkEvent
import events.FavoriteEvent
import events.PinEvent
import events.ReblogEvent
import feed.FeedFragment
import filter.StatusFilter
import flows.ValueFlow
import holders.FlowHolder
import jobs.ChildHandle
import jobs.JobImpl
import model.Attachment
import report.ReportFragment
import search.SearchFragment
import storage.StoredEntity
import timeline.TimelineClickLambda
import timeline.TimelineFragment
import app.util.AppUtils.hide
import app.util.AppUtils.setVisibleOrGone
import viewdata.ItemViewData
import viewdata.StatusViewData

import java.io.IOException

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

import net.accelf.yuito.R

/**
 * Function object whose behaviour is selected by [kind]; [target] is the captured value.
 */
class FilterClickLambda(
    val kind: Int,

    val target: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Copies the status with one field taken from target. Through invoke, kinds 19 to 22 read a
     * flag from the matching event, and kind 24 lands in the last branch, where target itself is
     * the new nullable poll.
     */
    fun copyStatus(status: Status): Status = when (kind) {
        19 ->
            status.copy(bookmarked = (target as BookmarkEvent).bookmark)

        20 ->
            status.copy(favourited = (target as FavoriteEvent).favourite)

        21 ->
            status.copy(pinned = (target as PinEvent).pinned)

        22 ->
            status.copy(reblogged = (target as ReblogEvent).reblog)
        else ->
            status.copy(poll = target as Poll?)
    }

    /**
     * Handles a view click for kinds 6, 7 and 9. Through invoke, kind 15 takes the last branch and
     * refreshes the scheduled-status adapter.
     */
    fun onClick(v: View) {
        when (kind) {
            // Clears the status view first, then asks the view model to load media for the
            // fragment's account.
            6 -> {
                val fragment = target as AccountMediaFragment
                hide(fragment.binding.statusView)
                fragment.viewModel.load(fragment.accountId)
            }
            7 -> {
                // The clicked view picks the list type. Any id other than the two counters throws
                // AssertionError before the activity is opened.
                val type = when (v.id) {
                    R.id.accountFollowers -> FollowType.FOLLOWERS
                    R.id.accountFollowing -> FollowType.FOLLOWS
                    else -> throw AssertionError()
                }
                val activity = target as AccountActivity
                val intent = AccountListActivity.newIntent(activity, type, activity.viewModel.accountId)
                activity.startActivityWithTransition(intent)
            }
            9 -> {
                val activity = target as AnnouncementsActivity
                val viewModel = activity.viewModel
                // launch returns at once, so the refresh spinner is switched on while
                // LoadAnnouncements is still running in the view model scope.
                viewModel.viewModelScope.launch(block = LoadAnnouncements(viewModel))
                activity.binding.swipeRefreshLayout.isRefreshing = true
            }
            else -> (target as ScheduledStatusActivity).adapter.refresh()
        }
    }

    /**
     * Kind 11 toggles the dialog's positive button. Kind 25 from invoke reaches the last branch
     * and calls setActionsEnabled on the editor.
     */
    fun setActive(active: Boolean) {
        when (kind) {
            11 -> (target as PromptDialog).controller.positiveButton.isEnabled = active
            else -> (target as EditorFragment).setActionsEnabled(active)
        }
    }

    fun onStateChanged(state: CombinedLoadStates) {
        when (kind) {
            3 -> {
                // Kind 3 keeps a load-state footer in step with the append state. The footer holds
                // at most one item, at position 0.
                val footer = target as LoadStateAdapter<*>
                val append = state.append
                // Equal states send no notification, so the adapter gets no redundant item events.
                if (footer.loadState != append) {
                    val old = footer.loadState
                    // The footer shows an item only while loading or after an error.
                    val wasShown = old is LoadState.Loading || old is LoadState.Error
                    // Example: old Loading and new NotLoading give wasShown true and isShown
                    // false, so item 0 is removed. Old Loading and new Error keep the item and
                    // only notify a change.
                    val isShown = append is LoadState.Loading || append is LoadState.Error
                    if (wasShown && !isShown) {
                        footer.notifyItemRemoved(0)
                    } else if (isShown && !wasShown) {
                        footer.notifyItemInserted(0)
                    } else if (wasShown && isShown) {
                        footer.notifyItemChanged(0)
                    }
                    // Stored after the notifications, so the next call compares against this
                    // state.
                    footer.loadState = append
                }
            }
            // Both indicators are hidden first, and one is shown again only when the adapter has
            // no items, so a feed with content never shows them.
            8 -> {
                val fragment = target as FeedFragment
                hide(fragment.binding.statusView)
                hide(fragment.binding.progressBar)
                if (fragment.adapter.itemCount == 0) {
                    val refresh = state.refresh
                    if (refresh is LoadState.NotLoading) {
                        // The empty message needs the combined refresh, append and source refresh
                        // all NotLoading. While the source is still refreshing, nothing is shown.
                        if (state.append is LoadState.NotLoading && state.source.refresh is LoadState.NotLoading) {
                            fragment.binding.statusView.visibility = View.VISIBLE
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_friend_empty,
                                R.string.message_empty,
                                null
                            )
                        }
                    } else if (refresh is LoadState.Error) {
                        fragment.binding.statusView.visibility = View.VISIBLE
                        // An IOException counts as a network failure; any other error gets the
                        // generic message.
                        if (refresh.error is IOException) {
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_offline,
                                R.string.error_network,
                                null
                            )
                        } else {
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_error,
                                R.string.error_generic,
                                null
                            )
                        }
                    } else if (refresh is LoadState.Loading) {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
            12 -> {
                // The detail screen clears its swipe spinner only once neither the combined nor
                // the source refresh is Loading. It then runs the same empty-state logic as kind
                // 8.
                if (state.refresh != LoadState.Loading && state.source.refresh != LoadState.Loading) {
                    (target as DetailFragment).binding.swipeRefreshLayout.isRefreshing = false
                }
                val fragment = target as DetailFragment
                hide(fragment.binding.statusView)
                hide(fragment.binding.progressBar)
                if (fragment.adapter.itemCount == 0) {
                    val refresh = state.refresh
                    if (refresh is LoadState.NotLoading) {
                        if (state.append is LoadState.NotLoading && state.source.refresh is LoadState.NotLoading) {
                            fragment.binding.statusView.visibility = View.VISIBLE
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_friend_empty,
                                R.string.message_empty,
                                null
                            )
                        }
                    } else if (refresh is LoadState.Error) {
                        fragment.binding.statusView.visibility = View.VISIBLE
                        if (refresh.error is IOException) {
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_offline,
                                R.string.error_network,
                                null
                            )
                        } else {
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_error,
                                R.string.error_generic,
                                null
                            )
                        }
                    } else if (refresh is LoadState.Loading) {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }

            14 -> {
                // Any failed refresh, append or prepend raises a retry snackbar. A snackbar
                // already shown or queued is left alone, so repeated failures do not stack new
                // ones.
                if (state.refresh is LoadState.Error || state.append is LoadState.Error || state.prepend is LoadState.Error) {
                    val fragment = target as TimelineFragment
                    val snackbarShown = fragment.snackbar?.isShownOrQueued ?: false

                    if (!snackbarShown) {
                        fragment.snackbar = Snackbar.make(
                            fragment.binding.swipeRefreshLayout,
                            R.string.failed_fetch_posts,
                            Snackbar.LENGTH_INDEFINITE
                        ).also { it.setAction(R.string.action_retry, TimelineClickLambda(fragment, 2)) }
                        fragment.snackbar?.show()
                    }
                }

                val fragment = target as TimelineFragment
                setVisibleOrGone(fragment.binding.progressBarBottom, state.append == LoadState.Loading)
                setVisibleOrGone(fragment.binding.progressBarTop, state.prepend == LoadState.Loading)
                // The centre bar is skipped while the swipe spinner is active, so a swipe refresh
                // does not show a second spinner.
                setVisibleOrGone(
                    fragment.binding.progressBar,
                    state.refresh == LoadState.Loading &&
                        !fragment.binding.swipeRefreshLayout.isRefreshing
                )
                // Any refresh state other than Loading ends the swipe gesture's spinner.
                if (state.refresh != LoadState.Loading) {
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                }
            }

            16 -> {
                // Only a failed refresh raises the search snackbar; append errors do not.
                if (state.refresh is LoadState.Error) {
                    val fragment = target as SearchFragment
                    val snackbarShown = fragment.snackbar?.isShownOrQueued ?: false

                    if (!snackbarShown) {
                        fragment.snackbar = Snackbar.make(
                            fragment.binding.layoutRoot,
                            R.string.failed_search,
                            Snackbar.LENGTH_INDEFINITE
                        ).also { it.setAction(R.string.action_retry, ClickListenerLambda(8, fragment)) }
                        fragment.snackbar?.show()
                    }
                }

                val fragment = target as SearchFragment
                // A query that differs from the last finished one counts as a first load. Example:
                // lastQuery cats, currentQuery dogs, refresh Loading, no swipe. The progress bar
                // shows and the result list is hidden, since refresh is not NotLoading,
                // isFirstLoading is true and no swipe is active.
                val isFirstLoading = fragment.lastQuery != fragment.viewModel.currentQuery
                setVisibleOrGone(
                    fragment.binding.progressBar,
                    state.refresh == LoadState.Loading && isFirstLoading &&
                        !fragment.binding.swipeRefreshLayout.isRefreshing
                )
                setVisibleOrGone(
                    fragment.binding.searchRecyclerView,
                    state.refresh is LoadState.NotLoading || !isFirstLoading ||
                        fragment.binding.swipeRefreshLayout.isRefreshing
                )
                // Recording the query only after loading ends means later refreshes of the same
                // query keep the result list visible instead of showing the centre bar.
                if (state.refresh != LoadState.Loading) {
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                    fragment.lastQuery = fragment.viewModel.currentQuery
                }
                setVisibleOrGone(fragment.binding.progressBarBottom, state.append == LoadState.Loading)
                // The no-results text needs a finished refresh, an empty adapter and a non-empty
                // query, so a blank query never shows it.
                setVisibleOrGone(
                    fragment.binding.searchNoResultsText,
                    state.refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0 &&
                        fragment.viewModel.currentQuery.isNotEmpty()
                )
            }

            else -> {
                // Kind 17 from invoke ends here. The report screen gets the same spinner and
                // empty-state handling as the detail screen.
                if (state.refresh != LoadState.Loading && state.source.refresh != LoadState.Loading) {
                    (target as ReportFragment).binding.swipeRefreshLayout.isRefreshing = false
                }
                val fragment = target as ReportFragment
                hide(fragment.binding.statusView)
                hide(fragment.binding.progressBar)
                if (fragment.adapter.itemCount == 0) {
                    val refresh = state.refresh
                    if (refresh is LoadState.NotLoading) {
                        if (state.append is LoadState.NotLoading && state.source.refresh is LoadState.NotLoading) {
                            fragment.binding.statusView.visibility = View.VISIBLE
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_friend_empty,
                                R.string.message_empty,
                                null
                            )
                        }
                    } else if (refresh is LoadState.Error) {
                        fragment.binding.statusView.visibility = View.VISIBLE
                        if (refresh.error is IOException) {
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_offline,
                                R.string.error_network,
                                null
                            )
                        } else {
                            fragment.binding.statusView.setup(
                                R.drawable.elephant_error,
                                R.string.error_generic,
                                null
                            )
                        }
                    } else if (refresh is LoadState.Loading) {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The cause is ignored: each kind reacts the same way however its job ended. Kind 5 reaches
     * the last branch.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            1 -> ((target as FlowHolder).state as ValueFlow).update(null)
            2 -> (target as SimpleProducerScope<*>).close(null)
            4 -> (target as ChildHandle).cancel(null)
            else -> (target as JobImpl).cancel(null)
        }
    }

    /**
     * Entry point for every kind; p1 is cast to what that kind expects. Branches that call the
     * helpers return Unit, while the others return a Boolean, a copied object, a subsequence or
     * nullable view data. Any kind above 28 treats p1 as an Attachment and returns true only for
     * one shown in place that is not the same object as target.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Identity comparison: true only when the entry's key is the very object held in
            // target, not merely an equal one.
            0 -> (p1 as Entry).key === target as EntryKey
            1 -> onCompletion(p1 as Throwable?)
            2 -> onCompletion(p1 as Throwable?)
            3 -> onStateChanged(p1 as CombinedLoadStates)
            4 -> onCompletion(p1 as Throwable?)
            5 -> onCompletion(p1 as Throwable?)
            6 -> onClick(p1 as View)
            7 -> onClick(p1 as View)
            8 -> onStateChanged(p1 as CombinedLoadStates)
            9 -> onClick(p1 as View)
            // Returns a copy of the stored entity with target as its payload.
            10 -> (p1 as StoredEntity).copy(payload = target as Payload)
            11 -> setActive(p1 as Boolean)
            12 -> onStateChanged(p1 as CombinedLoadStates)
            13 -> {
                // An index of -1 yields null without touching the adapter. Any other index goes to
                // peek, and the result is cast to nullable StatusViewData.
                val index = (p1 as Number).toInt()
                if (index != -1) (target as TimelineAdapter).peek(index) as StatusViewData? else null
            }
            14 -> onStateChanged(p1 as CombinedLoadStates)
            15 -> onClick(p1 as View)
            16 -> onStateChanged(p1 as CombinedLoadStates)
            17 -> onStateChanged(p1 as CombinedLoadStates)
            // Negated, so the result is true for items that shouldFilter does not flag.
            18 -> !(target as StatusFilter).shouldFilter(p1 as ItemViewData)
            19 -> copyStatus(p1 as Status)
            20 -> copyStatus(p1 as Status)
            21 -> copyStatus(p1 as Status)
            22 -> copyStatus(p1 as Status)
            // Here target is a function applied to the wrapped status. Its result must be a
            // Status, and the view data is copied around it.
            23 -> (p1 as StatusViewData).let { viewData ->
                @Suppress("UNCHECKED_CAST")
                viewData.copy(
                    status = (target as (Any?) -> Any?).invoke(viewData.status) as Status
                )
            }

            24 -> copyStatus(p1 as Status)
            25 -> setActive(p1 as Boolean)
            // addPreference returns a Boolean, so Unit is returned explicitly to make this kind
            // yield Unit.
            26 -> {
                (target as PreferenceScreen).addPreference(p1 as Preference)
                Unit
            }
            27 -> {
                (target as PreferenceCategory).addPreference(p1 as Preference)
                Unit
            }

            // Returns the text covered by span p1 within target; p1 is expected to be attached to
            // target.
            28 -> with(target as Spanned) { subSequence(getSpanStart(p1), getSpanEnd(p1)) }

            else -> (p1 as Attachment).let { attachment ->
                attachment.isShownInPlace && attachment !== target as Attachment
            }
        }
}
