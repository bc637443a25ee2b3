/*
 * Runs the main screen: a pager of tabs with a tab strip, a navigation drawer, a compose button, a
 * logout menu entry and push registration. onCreate builds the tabs with loadTabs from the active
 * account's tab preferences and keeps the raw preference string in shownTabs. onRestart compares
 * the current string with it and recreates the activity when they differ, so edits made on the tab
 * preferences screen show up only through recreation. The pager adapter and the tab mediator both
 * read the tabs list by position, so that list has to stay as loaded while the pager uses it.
 */
package com.keylesspalace.tusky;

import actions.ActionHelper;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.util.AppUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import db.AccountEntity;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import tabs.TabData;
import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.app.AppCompatActivity;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.injection.ServiceHandle;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dependencies.ActivityDependencyB;
import media.MediaLoader;
import session.SessionHandle;
import streaming.StreamingHandle;
import app.binding.MainBinding;
import app.compose.flow.DispatchingFunction;
import net.accelf.yuito.R;
import app.viewbinding.ViewBindingInflater;
import remote.PushStore;
import lambdas.MapperLambda;
import com.keylesspalace.tusky.components.account.AccountActivity;
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity;
import com.keylesspalace.tusky.components.compose.ComposeActivity;
import com.keylesspalace.tusky.components.drafts.DraftsActivity;
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity;
import com.keylesspalace.tusky.components.login.LoginActivity;
import com.keylesspalace.tusky.components.preference.PreferencesActivity;
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity;
import com.keylesspalace.tusky.components.search.SearchActivity;
import com.mikepenz.materialdrawer.holder.StringHolder;
import drawerbase.BaseDrawerItem;
import account.FollowType;

/**
 * A screen that hosts fragments; the object graph sets its fields, and its fragments get theirs from its fragment injector.
 */
public class MainActivity extends AppCompatActivity implements HasAndroidInjector {
    public MainBinding binding;
    public ActivityDependency accountManager;
    public SessionHandle sessionHandle;
    public DispatchingAndroidInjector androidInjector;
    public DependencyHandle dependencyHandle;
    public MediaLoader mediaLoader;
    public ActionHelper actionHelper;
    public ActivityDependencyB activityDependencyB;
    public ServiceHandle viewModelFactory;
    public StreamingHandle streamingHandle;
    /** The tabs it shows, from the active account's tab preferences. */
    public List<TabData> tabs;
    /** The tab preferences that the tabs were read from. */
    private String shownTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the fields, and androidInjector for restored tab
        // fragments, are set first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (MainBinding) new ViewBindingInflater(this, 3).invoke();
        setContentView(binding.getRoot());
        // Both values come from the same active account. With none, loadTabs gives the five
        // default tabs and shownTabs is the empty string.
        tabs = loadTabs(accountManager.activeAccount);
        shownTabs = tabPreferences();
        // Each page's fragment is built from its tab only when the pager asks for it, and the page
        // count is the list's size.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return tabs.get(position).createFragment();
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
        // Each strip entry takes its tab's title and icon; attach keeps strip clicks and pager
        // swipes in step.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) ->
                tab.setText(tabs.get(position).title(this)).setIcon(tabs.get(position).icon)).attach();
        AppUtils.increaseFlingVelocity(binding.viewPager);
        // The drawer and the compose button need the binding set above, so they come after
        // setContentView.
        setUpDrawer();
        binding.composeButton.setOnClickListener(v -> startActivity(new Intent(this, ComposeActivity.class)));
        // Runs on every creation, so each recreate from onRestart registers again.
        registerPush();
    }

    /** Back from another screen (the tab preferences'), shows the tabs saved there. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // This compares plain strings, so any change recreates the screen, even a reorder. For
        // example, saved "Home;Local" later read as "Local;Home" differs and triggers recreate,
        // which runs onCreate again and refreshes both tabs and shownTabs.
        if (!tabPreferences().equals(shownTabs)) {
            recreate();
        }
    }

    private String tabPreferences() {
        // Returns the empty string with no active account, as loadTabs does, so both sides of the
        // comparison treat that case alike.
        return accountManager.activeAccount != null ? accountManager.activeAccount.getTabPreferences() : "";
    }

    /** The drawer: an item for each screen that it opens (the login while no account is active), holding the screen's intent, which MapperLambda (kind 24) reads back on a click. */
    private void setUpDrawer() {
        AccountEntity account = accountManager.activeAccount;
        // Profile and edit-profile items exist only with an active account; otherwise a login item
        // stands in their place.
        if (account != null) {
            addDrawerItem(R.string.action_view_profile, new Intent(this, AccountActivity.class).putExtra("id", account.getAccountId()));
            addDrawerItem(R.string.action_edit_profile, new Intent(this, EditProfileActivity.class));
        } else {
            addDrawerItem(R.string.action_login, new Intent(this, LoginActivity.class));
        }
        addDrawerItem(R.string.action_lists, new Intent(this, ListsActivity.class));
        addDrawerItem(R.string.title_announcements, new Intent(this, AnnouncementsActivity.class));
        addDrawerItem(R.string.action_search, new Intent(this, SearchActivity.class));
        addDrawerItem(R.string.action_view_scheduled_statuses, new Intent(this, ScheduledStatusActivity.class));
        addDrawerItem(R.string.action_view_drafts, new Intent(this, DraftsActivity.class));
        addDrawerItem(R.string.title_followed_hashtags, new Intent(this, FollowedTagsActivity.class));
        // The null id with type BLOCKS reaches AccountListActivity, which picks its paged list
        // because a type extra is present and neither a list id nor a query is.
        addDrawerItem(R.string.title_blocks, AccountListActivity.newIntent(this, FollowType.BLOCKS, null));
        addDrawerItem(R.string.action_view_tab_preferences, new Intent(this, TabPreferenceActivity.class));
        addDrawerItem(R.string.action_view_preferences, new Intent(this, PreferencesActivity.class));
        // Every item gets its Intent from addDrawerItem, so the cast holds. Returning false leaves
        // the click unconsumed, so the drawer handles it as usual.
        binding.mainDrawer.setOnDrawerItemClickListener((view, item, position) -> {
            startActivity((Intent) MapperLambda.DRAWER_ITEM_VALUE.apply(item));
            return false;
        });
    }

    private void addDrawerItem(int title, Intent screen) {
        BaseDrawerItem item = new BaseDrawerItem();
        item.setName(new StringHolder(title));
        // Items are not selectable, so a click opens the screen without leaving one highlighted;
        // the order of the calls above is the drawer's order.
        item.setSelectable(false);
        item.value = screen;
        binding.mainDrawer.getItemAdapter().add(item);
    }

    /**
     * Registers the active account (its id is the connector's instance) with the push distributor
     * chosen, choosing the first one installed while none is chosen or the chosen one is gone.
     */
    private void registerPush() {
        AccountEntity account = accountManager.activeAccount;
        ArrayList<String> distributors = AppUtils.findDistributors(this, new ArrayList<>());
        // Nothing is registered without an account or when no distributor is installed.
        if (account == null || distributors.isEmpty()) {
            return;
        }
        new PushStore(this);
        // For example, with distributors [A, B] installed and C saved, A is saved and then used;
        // if B is saved, it is kept.
        if (!distributors.contains(PushStore.getDistributor())) {
            AppUtils.saveDistributor(this, distributors.get(0));
        }
        AppUtils.registerUnifiedPush(this, String.valueOf(account.id), new ArrayList<>(), getString(R.string.app_name));
    }

    /**
     * The active account's tabs, saved as the tab specs that MapperLambda writes ("Type[STR]:argument:...",
     * each argument URL-encoded) joined by ';'; the default tabs while it has none.
     */
    public static List<TabData> loadTabs(AccountEntity account) {
        // A null account reads as the empty string, which leads to the default tabs below.
        String saved = account != null ? account.getTabPreferences() : "";
        List<TabData> tabs = new ArrayList<>();
        if (saved.isEmpty()) {
            // These five come in this order; the tab preferences screen calls loadTabs(null) to
            // offer the ones not yet shown.
            for (String type : new String[] {"Home", "Notifications", "Local", "Federated", "Direct"}) {
                tabs.add(AppUtils.createDefaultTab(type));
            }
            return tabs;
        }
        for (String spec : saved.split(";")) {
            // The first part is the tab type and the rest are its arguments. Because each argument
            // was URL-encoded when saved, a ':' inside one cannot split it.
            String[] parts = spec.split(":");
            List<String> arguments = new ArrayList<>();
            for (int i = 1; i < parts.length; i++) {
                // For example, "Hashtag:java%20dev" gives type Hashtag with the single argument
                // "java dev".
                arguments.add(URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
            }
            tabs.add(AppUtils.createTab(parts[0], arguments));
        }
        return tabs;
    }

    /** The menu's logout, which asks first (DispatchingFunction, kind 3). */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This id links the entry to the check in onOptionsItemSelected; returning true lets the
        // menu show.
        menu.add(Menu.NONE, R.id.action_logout, Menu.NONE, R.string.action_logout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_logout) {
            // The logout itself happens in LogoutConfirmListener, once the confirmation's OK is
            // pressed.
            new DispatchingFunction(3, this).invoke();
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Tab and other hosted fragments are injected through this object, set by inject in
        // onCreate.
        return androidInjector;
    }
}
