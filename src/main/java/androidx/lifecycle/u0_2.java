package androidx.lifecycle;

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

import common.ViewModelFactory;

import net.accelf.yuito.R;

import androidx.paging.PagingSource;

// Zero-argument lambda; the behaviour of each instance is picked by y.
public final class u0_2 extends lambdas.ArityLambda implements functions.Producer {
    public final int y;
    /**
     * X holds the owner for this tag and is cast per branch. An owner of the wrong type throws
     * ClassCastException.
     */
    public final Object X;

    public u0_2(int i1, Object o) {
        super(0);
        y = i1;
        X = o;
    }

    public final d1_2 a() {
        int y = this.y;
        // A null factory yields null, because none is itself null and no default is substituted.
        // The default branch serves tag 28.
        ViewModelFactory none = null;
        switch (y) {
            case 3:
                {
                    ViewModelFactory factory = ((EditProfileActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 4:
                {
                    ViewModelFactory factory = ((ListsActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 5:
                {
                    ViewModelFactory factory = ((StatusListActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 7:
                {
                    ViewModelFactory factory = ((accounts.AccountsFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 8:
                {
                    ViewModelFactory factory = ((listing.ListingFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 10:
                {
                    ViewModelFactory factory = ((conversations.ConversationsFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 12:
                {
                    ViewModelFactory factory = ((DraftsActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 14:
                {
                    ViewModelFactory factory = ((FollowedTagsActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 16:
                {
                    ViewModelFactory factory = ((LoginWebViewActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 19:
                {
                    ViewModelFactory factory = ((ReportActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 20:
                {
                    ViewModelFactory factory = ((report.ReportStartFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 21:
                {
                    ViewModelFactory factory = ((report.ReportMiddleFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 22:
                {
                    ViewModelFactory factory = ((report.ReportEndFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 23:
                {
                    ViewModelFactory factory = ((ScheduledStatusActivity) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 24:
                {
                    ViewModelFactory factory = ((scheduling.SchedulingFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            case 27:
                {
                    ViewModelFactory factory = ((timeline.TimelineFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
            default:
                {
                    ViewModelFactory factory = ((trends.TrendsFragment) X).viewModelFactory;
                    return factory != null ? factory : none;
                }
        }
    }

    public final PagingSource b() {
        switch (y) {
            case 9:
                {
                    // Each call creates a new source and stores it as currentSource, replacing the
                    // one stored by any earlier call.
                    listing.InvalidatingSource source = new listing.InvalidatingSource((listing.ListingViewModel) X);
                    ((listing.ListingViewModel) X).currentSource = source;
                    return source;
                }
            case 11:
                {
                    db.AccountEntity account = ((conversations.ConversationsViewModel) X).accountManager.activeAccount;
                    PagingSource source;
                    // With no active account, no query is built and an empty source is returned.
                    if (account == null) {
                        source = new placeholder.EmptyPageSource();
                    } else {
                        db.ConversationsDao dao = ((conversations.ConversationsViewModel) X).database.conversationDao();
                        long accountId = account.id;
                        // The query has exactly one placeholder, and bind positions start at 1, so
                        // the account id goes to index 1.
                        sql.BoundQuery query = sql.BoundQuery.acquire(1,
                                "SELECT * FROM ConversationEntity WHERE accountId = ? ORDER BY `order` ASC");
                        query.bind(accountId, 1);
                        source = new db.QueryPagingSource(dao, query, (sql.Database) dao.database, new String[]{"ConversationEntity"}, 0);
                    }
                    return source;
                }
            case 13:
                {
                    db.DraftDao dao = ((drafts.DraftsViewModel) X).database.draftDao();
                    db.AccountEntity account = ((drafts.DraftsViewModel) X).accountManager.activeAccount;
                    // With no active account, the bound value is null. The query is still run.
                    Long accountId = account != null ? account.id : null;
                    sql.BoundQuery query = sql.BoundQuery.acquire(1, "SELECT * FROM DraftEntity WHERE accountId = ? ORDER BY id ASC");
                    query.bind(accountId, 1);
                    return new db.QueryPagingSource(dao, query, (sql.Database) dao.database, new String[]{"DraftEntity"}, 1);
                }
            case 15:
                {
                    listing.InvalidatingSource source = new listing.InvalidatingSource((followedtags.FollowedTagsViewModel) X);
                    ((followedtags.FollowedTagsViewModel) X).currentSource = source;
                    return source;
                }
            default:
                {
                    listing.InvalidatingSource source = new listing.InvalidatingSource((searchmodels.SecondarySearchViewModel) X);
                    ((searchmodels.SecondarySearchViewModel) X).currentSource = source;
                    return source;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (y) {
            case 0:
                return l_2.d((g1_2) X);
            case 1:
                f();
                return core.VoidResult.INSTANCE;
            case 2:
                f();
                return core.VoidResult.INSTANCE;
            case 3:
                return a();
            case 4:
                return a();
            case 5:
                return a();
            case 6:
                // getDimension returns pixels as a float, boxed here as a Float.
                return ((TabPreferenceActivity) X).getResources().getDimension(R.dimen.selected_drag_item_elevation);
            case 7:
                return a();
            case 8:
                return a();
            case 9:
                return b();
            case 10:
                return a();
            case 11:
                return b();
            case 12:
                return a();
            case 13:
                return b();
            case 14:
                return a();
            case 15:
                return b();
            case 16:
                return a();
            case 17:
                return d();
            case 18:
                return d();
            case 19:
                return a();
            case 20:
                return a();
            case 21:
                return a();
            case 22:
                return a();
            case 23:
                return a();
            case 24:
                return a();
            case 25:
                {
                    search.SearchPageFragment fragment = (search.SearchPageFragment) X;
                    int mode = fragment.mode;
                    ViewModelFactory none = null;
                    ViewModelFactory factory;
                    ViewModelFactory otherFactory;
                    // Mode 1 selects the primary search model and any other mode the secondary
                    // one. Both are built through the same factory lookup, which may be null.
                    return (mode == 0 ? 0 : mode) == 1
                            ? (searchmodels.SearchPageViewModel) new viewmodels.ModelProvider(fragment, (factory = fragment.viewModelFactory) != null ? factory : none).get(searchmodels.PrimarySearchViewModel.class)
                            : (searchmodels.SearchPageViewModel) new viewmodels.ModelProvider(fragment, (otherFactory = fragment.viewModelFactory) != null ? otherFactory : none).get(searchmodels.SecondarySearchViewModel.class);
                }
            case 26:
                return b();
            case 27:
                return a();
            case 28:
                return a();
            default:
                // "notification" is the value of Context.NOTIFICATION_SERVICE.
                return (NotificationManager) ((SendStatusService) X).getSystemService("notification");
        }
    }

    /**
     * getDimensionPixelSize rounds to whole pixels. Tag 17 reads from AccountPreferencesFragment
     * and every other tag from PreferencesFragment.
     */
    public final Integer d() {
        switch (y) {
            case 17:
                return ((AccountPreferencesFragment) X).M().getDimensionPixelSize(R.dimen.preference_icon_size);
            default:
                return ((PreferencesFragment) X).M().getDimensionPixelSize(R.dimen.preference_icon_size);
        }
    }

    public final void f() {
        switch (y) {
            case 1:
                ((kotlinx.coroutines.Job) X).cancel(null);
                return;
            default:
                {
                    ((paging.PagingController) X).events.send(core.VoidResult.INSTANCE);
                    return;
                }
        }
    }
}
