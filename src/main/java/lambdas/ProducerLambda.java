/*
 * Builds, on each call of invoke, the object that a zero-argument callback stands for, choosing
 * what by kind and taking its input from owner, which is captured once at construction. invoke
 * routes most tags to one of four helpers: viewModelFactory returns a screen's stored factory,
 * pagingSource builds a paging source for a view model, iconSize reads a preference icon
 * dimension, and cancelOrSend cancels a job or sends an event. A few tags are handled inline in
 * invoke instead: the saved-state handles view model, a drag elevation, a search view model and
 * the notification manager. Each helper switches on the same kind as invoke, so a tag routed to a
 * helper always takes that tag's branch there.
 */
package lambdas;

import android.app.NotificationManager;

import com.keylesspalace.tusky.EditProfileActivity;
import com.keylesspalace.tusky.ListsActivity;
import com.keylesspalace.tusky.StatusListActivity;
import com.keylesspalace.tusky.TabPreferenceActivity;
import com.keylesspalace.tusky.components.drafts.DraftsActivity;
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity;
import com.keylesspalace.tusky.components.login.LoginWebViewActivity;
import com.keylesspalace.tusky.components.preference.AccountPreferencesFragment;
import com.keylesspalace.tusky.components.preference.PreferencesFragment;
import com.keylesspalace.tusky.components.report.ReportActivity;
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity;
import com.keylesspalace.tusky.service.SendStatusService;

import net.accelf.yuito.R;

import androidx.paging.PagingSource;

// Zero-argument lambda; the behaviour of each instance is picked by kind.
public final class ProducerLambda extends ArityLambda implements functions.Producer {
    /**
     * Selects the branch in invoke and in every helper. Tags 0 to 28 have their own routes in
     * invoke, and any other value reaches invoke's default branch.
     */
    public final int kind;
    /**
     * The owner for this tag, cast per branch. An owner of the wrong type throws
     * ClassCastException.
     */
    public final Object owner;

    /**
     * super(0) records that invoke takes no arguments. The owner is stored as given, with no check
     * that it fits the tag.
     */
    public ProducerLambda(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * invoke calls this for tags 3, 4, 5, 7, 8, 10, 12, 14, 16, 19 to 24, 27 and 28. Each branch
     * casts owner to the screen type for that tag and returns that screen's viewModelFactory
     * field.
     */
    public final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory() {
        // A screen whose factory is null yields null. The default branch serves tag 28.
        switch (kind) {
            case 3:
                return ((EditProfileActivity) owner).viewModelFactory;
            case 4:
                return ((ListsActivity) owner).viewModelFactory;
            case 5:
                return ((StatusListActivity) owner).viewModelFactory;
            case 7:
                return ((accounts.AccountsFragment) owner).viewModelFactory;
            case 8:
                return ((listing.ListingFragment) owner).viewModelFactory;
            case 10:
                return ((conversations.ConversationsFragment) owner).viewModelFactory;
            case 12:
                return ((DraftsActivity) owner).viewModelFactory;
            case 14:
                return ((FollowedTagsActivity) owner).viewModelFactory;
            case 16:
                return ((LoginWebViewActivity) owner).viewModelFactory;
            case 19:
                return ((ReportActivity) owner).viewModelFactory;
            case 20:
                return ((report.ReportStartFragment) owner).viewModelFactory;
            case 21:
                return ((report.ReportMiddleFragment) owner).viewModelFactory;
            case 22:
                return ((report.ReportEndFragment) owner).viewModelFactory;
            case 23:
                return ((ScheduledStatusActivity) owner).viewModelFactory;
            case 24:
                return ((scheduling.SchedulingFragment) owner).viewModelFactory;
            case 27:
                return ((timeline.TimelineFragment) owner).viewModelFactory;
            default:
                return ((trends.TrendsFragment) owner).viewModelFactory;
        }
    }

    /**
     * invoke calls this for tags 9, 11, 13, 15 and 26. Tags 9 and 15 and the default branch return
     * a source over the items the view model has already loaded, while tags 11 and 13 return
     * sources backed by database queries.
     */
    public final PagingSource pagingSource() {
        switch (kind) {
            case 9:
                {
                    // Each call creates a new source and stores it as currentSource, replacing the
                    // one stored by any earlier call.
                    listing.InvalidatingSource source = new listing.InvalidatingSource((listing.ListingViewModel) owner);
                    ((listing.ListingViewModel) owner).currentSource = source;
                    return source;
                }
            case 11:
                {
                    // The active account is read afresh on each call, so a source built after the
                    // active account changes uses the new account.
                    db.AccountEntity account = ((conversations.ConversationsViewModel) owner).accountManager.activeAccount;
                    PagingSource source;
                    // With no active account, no query is built and an empty source is returned.
                    if (account == null) {
                        source = new placeholder.EmptyPageSource();
                    } else {
                        // The DAO gives both the query's owner and, through its database field,
                        // the database that runs the query.
                        db.ConversationsDao dao = ((conversations.ConversationsViewModel) owner).database.conversationDao();
                        // This is the value bound to the query's single placeholder below.
                        long accountId = account.id;
                        // The query has exactly one placeholder, and bind positions start at 1, so
                        // the account id goes to index 1.
                        sql.BoundQuery query = sql.BoundQuery.acquire(1,
                                "SELECT * FROM ConversationEntity WHERE accountId = ? ORDER BY `order` ASC");
                        query.bind(accountId, 1);
                        // ConversationEntity is listed because it is the only table that the query
                        // reads.
                        source = new db.QueryPagingSource(dao, query, (sql.Database) dao.database, new String[]{"ConversationEntity"}, 0);
                    }
                    return source;
                }
            case 13:
                {
                    // The database and the active account are both read from the view model on
                    // each call.
                    db.DraftDao dao = ((drafts.DraftsViewModel) owner).database.draftDao();
                    db.AccountEntity account = ((drafts.DraftsViewModel) owner).accountManager.activeAccount;
                    // With no active account, the bound value is null. The query is still run.
                    Long accountId = account != null ? account.id : null;
                    // This query is built the same way as the one for conversations: one
                    // placeholder, holding the account id, and a fixed ascending order, here by
                    // id.
                    sql.BoundQuery query = sql.BoundQuery.acquire(1, "SELECT * FROM DraftEntity WHERE accountId = ? ORDER BY id ASC");
                    query.bind(accountId, 1);
                    return new db.QueryPagingSource(dao, query, (sql.Database) dao.database, new String[]{"DraftEntity"}, 1);
                }
            case 15:
                {
                    // This branch is the same as tag 9 but takes a FollowedTagsViewModel as owner.
                    // Because the InvalidatingSource constructor takes a ListingViewModel, that
                    // view model must be one.
                    listing.InvalidatingSource source = new listing.InvalidatingSource((followedtags.FollowedTagsViewModel) owner);
                    ((followedtags.FollowedTagsViewModel) owner).currentSource = source;
                    return source;
                }
            default:
                {
                    // invoke routes tag 26 here. The source is stored on the
                    // SecondarySearchViewModel, replacing any earlier one.
                    listing.InvalidatingSource source = new listing.InvalidatingSource((searchmodels.SecondarySearchViewModel) owner);
                    ((searchmodels.SecondarySearchViewModel) owner).currentSource = source;
                    return source;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Tags that share a helper return whatever that helper returns, as an Object. Tags 1 and 2
        // run a side effect and then return VoidResult.
        switch (kind) {
            case 0:
                // Tag 0 gets the saved-state handles view model from the owner's view model store.
                return state.SavedStateHandleSupport.savedStateHandlesVM((androidx.lifecycle.ViewModelStoreOwner) owner);
            case 1:
                // Tag 1 reaches the job branch of cancelOrSend.
                cancelOrSend();
                return core.VoidResult.INSTANCE;
            case 2:
                // Tag 2 reaches the default branch of cancelOrSend, which sends an event.
                cancelOrSend();
                return core.VoidResult.INSTANCE;
            case 3:
                return viewModelFactory();
            case 4:
                return viewModelFactory();
            case 5:
                return viewModelFactory();
            case 6:
                // getDimension returns pixels as a float, boxed here as a Float.
                return ((TabPreferenceActivity) owner).getResources().getDimension(R.dimen.selected_drag_item_elevation);
            case 7:
                return viewModelFactory();
            case 8:
                return viewModelFactory();
            case 9:
                return pagingSource();
            case 10:
                return viewModelFactory();
            case 11:
                return pagingSource();
            case 12:
                return viewModelFactory();
            case 13:
                return pagingSource();
            case 14:
                return viewModelFactory();
            case 15:
                return pagingSource();
            case 16:
                return viewModelFactory();
            case 17:
                // Tags 17 and 18 both return a whole pixel size, as an Integer.
                return iconSize();
            case 18:
                return iconSize();
            case 19:
                return viewModelFactory();
            case 20:
                return viewModelFactory();
            case 21:
                return viewModelFactory();
            case 22:
                return viewModelFactory();
            case 23:
                return viewModelFactory();
            case 24:
                return viewModelFactory();
            case 25:
                {
                    // The search view model is fetched from this fragment's own store, so repeated
                    // calls for the same fragment and class go through the same provider lookup.
                    search.SearchPageFragment fragment = (search.SearchPageFragment) owner;
                    // Mode 1 selects the primary search model and any other mode the secondary
                    // one. Both are built through the same factory lookup, which may be null.
                    return fragment.mode == 1
                            ? (searchmodels.SearchPageViewModel) new viewmodels.ModelProvider(fragment, fragment.viewModelFactory).get(searchmodels.PrimarySearchViewModel.class)
                            : (searchmodels.SearchPageViewModel) new viewmodels.ModelProvider(fragment, fragment.viewModelFactory).get(searchmodels.SecondarySearchViewModel.class);
                }
            case 26:
                return pagingSource();
            case 27:
                return viewModelFactory();
            case 28:
                return viewModelFactory();
            // This branch serves tag 29 and any other tag not listed above.
            default:
                // "notification" is the value of Context.NOTIFICATION_SERVICE.
                return (NotificationManager) ((SendStatusService) owner).getSystemService("notification");
        }
    }

    /**
     * getDimensionPixelSize rounds to whole pixels. Tag 17 reads from AccountPreferencesFragment
     * and every other tag from PreferencesFragment.
     */
    public final Integer iconSize() {
        // Tag 18 is the one invoke sends to the default branch.
        switch (kind) {
            case 17:
                return ((AccountPreferencesFragment) owner).getResources().getDimensionPixelSize(R.dimen.preference_icon_size);
            default:
                return ((PreferencesFragment) owner).getResources().getDimensionPixelSize(R.dimen.preference_icon_size);
        }
    }

    /**
     * Tag 1 takes the job branch. Tag 2, and any other tag that calls this method directly, takes
     * the send branch.
     */
    public final void cancelOrSend() {
        switch (kind) {
            case 1:
                ((kotlinx.coroutines.Job) owner).cancel(null);
                return;
            default:
                {
                    ((paging.RetrySignal) owner).events.send(core.VoidResult.INSTANCE);
                    return;
                }
        }
    }
}
