/*
 * Builds Dagger Android injectors for one activity at a time. The constructor that is chosen fixes
 * caseIndex (0 to 9) and fills twenty injector providers from a provider class tied to that case,
 * and each provider is handed this component through self. inject(Object) casts its argument to
 * that case's activity type, fills its fields from appComponent's providers and, in every case,
 * sets androidInjector by calling createAndroidInjector(). createAndroidInjector() wraps a freshly
 * built injectorMap() of 51 class-keyed entries (31 read from appComponent and 20 from this
 * component's own providers) together with an empty second map. The map's keys are the same for
 * every case; only the provider objects behind the 20 local entries differ with caseIndex. A
 * constructor must finish before inject(Object) or injectorMap() runs, because both read
 * appComponent and the provider fields.
 */
package app.injection;

import com.keylesspalace.tusky.AboutActivity;
import com.keylesspalace.tusky.AccountListActivity;
import com.keylesspalace.tusky.EditProfileActivity;
import com.keylesspalace.tusky.FiltersActivity;
import com.keylesspalace.tusky.LicenseActivity;
import com.keylesspalace.tusky.ListsActivity;
import com.keylesspalace.tusky.MainActivity;
import com.keylesspalace.tusky.SplashActivity;
import com.keylesspalace.tusky.StatusListActivity;
import com.keylesspalace.tusky.TabPreferenceActivity;
import com.keylesspalace.tusky.ViewMediaActivity;
import com.keylesspalace.tusky.components.account.AccountActivity;
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity;
import com.keylesspalace.tusky.components.compose.ComposeActivity;
import com.keylesspalace.tusky.components.drafts.DraftsActivity;
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity;
import com.keylesspalace.tusky.components.instancemute.InstanceListActivity;
import com.keylesspalace.tusky.components.login.LoginActivity;
import com.keylesspalace.tusky.components.login.LoginWebViewActivity;
import com.keylesspalace.tusky.components.preference.AccountPreferencesFragment;
import com.keylesspalace.tusky.components.preference.NotificationPreferencesFragment;
import com.keylesspalace.tusky.components.preference.PreferencesActivity;
import com.keylesspalace.tusky.components.preference.PreferencesFragment;
import com.keylesspalace.tusky.components.report.ReportActivity;
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity;
import com.keylesspalace.tusky.components.search.SearchActivity;
import com.keylesspalace.tusky.components.viewthread.ViewThreadActivity;
import com.keylesspalace.tusky.db.AppDatabase;
import com.keylesspalace.tusky.receiver.NotificationBlockStateBroadcastReceiver;
import com.keylesspalace.tusky.receiver.NotificationClearBroadcastReceiver;
import com.keylesspalace.tusky.receiver.SendStatusBroadcastReceiver;
import com.keylesspalace.tusky.receiver.UnifiedPushBroadcastReceiver;
import com.keylesspalace.tusky.service.SendStatusService;

import dagger.android.AndroidInjector;
import java.util.Collections;
import java.util.Map;

import net.accelf.yuito.AccessTokenLoginActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.gson.Gson;
import feed.FeedKeyB;
import feed2.FeedKey;
import app.flow.ServiceEvent;
import streaming.StreamingHandle;
import app.viewbinding.ActionEvent;
import viewbinding.ViewBindingKey;
import queue.ActivityEvent;
import queue.QueueFragment;
import pages.FragmentKeyA;
import panels.FragmentKeyB;
import views.FragmentKeyC;
import components.ComponentKey;
import components.SourceEvent;
import components.EventKeyA;
import clients.ClientEvent;
import screens.ScreenKeyA;
import screens.ScreenKeyB;
import screens.FragmentBase;
import screens.ScreenKeyC;
import app.dependency.ActivityDependency;
import dependencies.ActivityDependencyB;
import session.SessionHandle;
import core.DependencyHandle;
import app.config.ConfigRecord;
import media.MediaLoader;
import actions.ActionHelper;
import app.dependency.DraftDependency;
import okhttp3.OkHttpClient;
import dagger.internal.DaggerCollections;
import javax.inject.Provider;

/**
 * One component type serves ten injection targets; the caseIndex set by the chosen constructor
 * decides which activity inject(Object) fills and which branch injectorMap() and
 * createAndroidInjector() take. The constructors come in pairs. The first of each pair ignores
 * its argument and delegates. The second sets caseIndex, self and appComponent and builds the
 * twenty injector providers, each from a provider class that belongs to that case.
 */
public final class ActivityComponent implements AndroidInjector<Object>, ModuleComponent, ParentInjector, BaseInjector, SubcomponentImpl {
    /**
     * Shared parent. Every map entry keyed by an activity, service or receiver class, and every
     * object injected by inject(Object), comes from the providers it holds. It is final and is assigned
     * only in the non-delegating constructors; a delegating constructor cannot assign it again.
     */
    public final AppComponent appComponent;

    /**
     * Alias of this, set in each non-delegating constructor after caseIndex and before the twenty
     * providers are created. Each provider receives it as its first argument, so every provider
     * built by one component points back at that same component instance rather than at a copy.
     */
    public final ActivityComponent self;

    /**
     * Supplies the value for the QueueFragment.class key in every map injectorMap() builds. Each
     * non-delegating constructor creates it as its case's switching provider with index 10, so the
     * field's number and the index passed match. The field is public and not final, so replacing
     * it after construction changes every map built afterwards; injectors already created keep the
     * map, and so the provider reference, they were given.
     */
    public Provider injectorProvider10;

    /**
     * Value for the FragmentKeyA.class key. It is created with index 12, for example new
     * SwitchingProvider(self, 12) in case 0 or new ReportSwitchingProvider(self, 12) in case 6.
     */
    public Provider injectorProvider12;

    /**
     * Value for the FragmentKeyB.class key, created with index 13 by whichever switching provider
     * class the constructor's case uses.
     */
    public Provider injectorProvider13;

    /**
     * Value for the ServiceEvent.class key, created with index 14; it is one of the 20 entries
     * whose provider object changes with the case.
     */
    public Provider injectorProvider14;

    /**
     * Value for the FragmentKeyC.class key, created with index 15.
     */
    public Provider injectorProvider15;

    /**
     * Value for the ActivityEvent.class key, created with index 16.
     */
    public Provider injectorProvider16;

    /**
     * Value for the NotificationPreferencesFragment.class key, created with index 17. Together
     * with injectorProvider18 (AccountPreferencesFragment) and injectorProvider8
     * (PreferencesFragment), it is one of three preference fragment keys served by this component
     * rather than by appComponent.
     */
    public Provider injectorProvider17;

    /**
     * Value for the AccountPreferencesFragment.class key, created with index 18.
     */
    public Provider injectorProvider18;

    /**
     * Value for the FeedKey.class key, created with index 19, the highest index used. Indices run
     * from 0 to 19 with no gaps, one provider per local map entry.
     */
    public Provider injectorProvider19;

    /**
     * Value for the ActionEvent.class key, created with index 0. In case 4, for example, this is
     * new MainSwitchingProvider(self, 0).
     */
    public Provider injectorProvider0;

    /**
     * Value for the ComponentKey.class key, created with index 1.
     */
    public Provider injectorProvider1;

    /**
     * Value for the SourceEvent.class key, created with index 2.
     */
    public Provider injectorProvider2;

    /**
     * Value for the EventKeyA.class key, created with index 3.
     */
    public Provider injectorProvider3;

    /**
     * Value for the ClientEvent.class key, created with index 4.
     */
    public Provider injectorProvider4;

    /**
     * Value for the ScreenKeyA.class key, created with index 5.
     */
    public Provider injectorProvider5;

    /**
     * Value for the ScreenKeyB.class key, created with index 6.
     */
    public Provider injectorProvider6;

    /**
     * Value for the FragmentBase.class key, created with index 7.
     */
    public Provider injectorProvider7;

    /**
     * Value for the PreferencesFragment.class key, created with index 8.
     */
    public Provider injectorProvider8;

    /**
     * Value for the FeedKeyB.class key, created with index 9.
     */
    public Provider injectorProvider9;

    /**
     * Value for the ScreenKeyC.class key, created with index 11. It is declared last and put last
     * in every map even though its index falls between 10 and 12. Neither the field order nor the
     * put order follows index order; insertion order affects only iteration over the map, not
     * lookups.
     */
    public Provider injectorProvider11;

    /**
     * Builds the map that injectorMap() returns when caseIndex is 7 (SearchActivity). Its entries
     * match the inline branches of injectorMap() one for one, so the result differs from other
     * cases only through which provider objects the local fields hold. Each call makes a new map,
     * and nothing is cached between calls.
     */
    private Map buildInjectorMapA() {
        // Sized for the 51 entries put below: 31 keyed by ViewBindingKey and by activity, service
        // and receiver classes, whose values come from appComponent, plus the 20 local providers.
        // All 51 keys are distinct class literals, so no put replaces an earlier one and the map
        // ends with exactly 51 entries. An entry added without raising 51 still works; only the
        // initial sizing would be off.
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
        // The 31 appComponent values are read from its fields on every call, so the map carries
        // whatever provider objects those fields hold at the moment it is built.
        map.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
        map.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
        map.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
        map.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
        map.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
        map.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
        map.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
        // These two entries come from StatusScreensSwitchingProvider, the others from
        // AppSwitchingProvider.
        map.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
        map.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
        map.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
        map.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
        map.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
        map.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
        map.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
        map.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
        map.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
        map.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
        map.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
        map.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
        map.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
        map.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
        map.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
        map.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
        map.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
        map.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
        map.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
        map.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
        map.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
        map.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
        map.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
        map.put(
                NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
        // From here on the values are this component's own providers, keyed by fragment and other
        // non-activity types. The pairing of key and field is fixed in every builder: for example,
        // QueueFragment.class always gets injectorProvider10 and ActionEvent.class always gets
        // injectorProvider0.
        map.put(QueueFragment.class, injectorProvider10);
        map.put(FragmentKeyA.class, injectorProvider12);
        map.put(FragmentKeyB.class, injectorProvider13);
        map.put(ServiceEvent.class, injectorProvider14);
        map.put(FragmentKeyC.class, injectorProvider15);
        map.put(ActivityEvent.class, injectorProvider16);
        map.put(NotificationPreferencesFragment.class, injectorProvider17);
        map.put(AccountPreferencesFragment.class, injectorProvider18);
        map.put(FeedKey.class, injectorProvider19);
        map.put(ActionEvent.class, injectorProvider0);
        map.put(ComponentKey.class, injectorProvider1);
        map.put(SourceEvent.class, injectorProvider2);
        map.put(EventKeyA.class, injectorProvider3);
        map.put(ClientEvent.class, injectorProvider4);
        map.put(ScreenKeyA.class, injectorProvider5);
        map.put(ScreenKeyB.class, injectorProvider6);
        map.put(FragmentBase.class, injectorProvider7);
        map.put(PreferencesFragment.class, injectorProvider8);
        map.put(FeedKeyB.class, injectorProvider9);
        map.put(ScreenKeyC.class, injectorProvider11);
        // After 51 puts the map is never empty, so this always returns the read-only wrapper
        // around the local map. A caller that tries to put into the result gets
        // UnsupportedOperationException, and because the wrapped map is not kept anywhere else,
        // nothing else can change it either.
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * Builds the map for caseIndex 8 (StatusListActivity), with the same 51 keys, the same
     * key-to-field pairing and the same sizing as buildInjectorMapA and the inline branches.
     */
    private Map buildInjectorMapB() {
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
        map.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
        map.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
        map.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
        map.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
        map.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
        map.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
        map.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
        map.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
        map.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
        map.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
        map.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
        map.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
        map.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
        map.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
        map.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
        map.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
        map.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
        map.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
        map.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
        map.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
        map.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
        map.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
        map.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
        map.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
        map.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
        map.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
        map.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
        map.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
        map.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
        map.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
        map.put(
                NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
        // For a case 8 component, these 20 values are StatusListSwitchingProvider instances whose
        // indices equal their field numbers.
        map.put(QueueFragment.class, injectorProvider10);
        map.put(FragmentKeyA.class, injectorProvider12);
        map.put(FragmentKeyB.class, injectorProvider13);
        map.put(ServiceEvent.class, injectorProvider14);
        map.put(FragmentKeyC.class, injectorProvider15);
        map.put(ActivityEvent.class, injectorProvider16);
        map.put(NotificationPreferencesFragment.class, injectorProvider17);
        map.put(AccountPreferencesFragment.class, injectorProvider18);
        map.put(FeedKey.class, injectorProvider19);
        map.put(ActionEvent.class, injectorProvider0);
        map.put(ComponentKey.class, injectorProvider1);
        map.put(SourceEvent.class, injectorProvider2);
        map.put(EventKeyA.class, injectorProvider3);
        map.put(ClientEvent.class, injectorProvider4);
        map.put(ScreenKeyA.class, injectorProvider5);
        map.put(ScreenKeyB.class, injectorProvider6);
        map.put(FragmentBase.class, injectorProvider7);
        map.put(PreferencesFragment.class, injectorProvider8);
        map.put(FeedKeyB.class, injectorProvider9);
        map.put(ScreenKeyC.class, injectorProvider11);
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * Builds the map for caseIndex 9 and for any other value that reaches injectorMap()'s default
     * branch. The constructors shown set caseIndex only to values 0 through 9, so through them
     * this serves case 9, ViewThreadActivity.
     */
    private Map buildInjectorMapC() {
        Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
        map.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
        map.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
        map.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
        map.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
        map.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
        map.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
        map.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
        map.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
        map.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
        map.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
        map.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
        map.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
        map.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
        map.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
        map.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
        map.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
        map.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
        map.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
        map.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
        map.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
        map.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
        map.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
        map.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
        map.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
        map.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
        map.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
        map.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
        map.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
        map.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
        map.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
        map.put(
                NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
        // For a case 9 component, these values are ViewThreadSwitchingProvider instances, for
        // example injectorProvider10 created as new ViewThreadSwitchingProvider(self, 10).
        map.put(QueueFragment.class, injectorProvider10);
        map.put(FragmentKeyA.class, injectorProvider12);
        map.put(FragmentKeyB.class, injectorProvider13);
        map.put(ServiceEvent.class, injectorProvider14);
        map.put(FragmentKeyC.class, injectorProvider15);
        map.put(ActivityEvent.class, injectorProvider16);
        map.put(NotificationPreferencesFragment.class, injectorProvider17);
        map.put(AccountPreferencesFragment.class, injectorProvider18);
        map.put(FeedKey.class, injectorProvider19);
        map.put(ActionEvent.class, injectorProvider0);
        map.put(ComponentKey.class, injectorProvider1);
        map.put(SourceEvent.class, injectorProvider2);
        map.put(EventKeyA.class, injectorProvider3);
        map.put(ClientEvent.class, injectorProvider4);
        map.put(ScreenKeyA.class, injectorProvider5);
        map.put(ScreenKeyB.class, injectorProvider6);
        map.put(FragmentBase.class, injectorProvider7);
        map.put(PreferencesFragment.class, injectorProvider8);
        map.put(FeedKeyB.class, injectorProvider9);
        map.put(ScreenKeyC.class, injectorProvider11);
        return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
    }

    /**
     * Fills the fields of one activity whose type is fixed by caseIndex. Each branch casts object
     * first, so an instance of any other type throws ClassCastException before any field is set; a
     * null object passes the cast and fails with NullPointerException at the first field
     * assignment. Every branch sets accountManager and androidInjector, and the other fields vary
     * by case. appComponent's Provider fields are raw, so each get() returns Object and needs the
     * cast seen on every assignment.
     */
    @Override
    public void inject(Object object) {
        // caseIndex is read at call time rather than captured at construction, so the branch
        // follows whatever value the public field holds then. The constructors leave it matching
        // the provider class they used.
        switch(caseIndex) {
            case 0: 
                // Case 0, AccountActivity, sets five fields: as many as case 8 and fewer only than
                // case 4's nine.
                final AccountActivity accountActivity = (AccountActivity) object;
                accountActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                accountActivity.sessionHandle = (SessionHandle) appComponent.sessionHandleProvider.get();
                // createAndroidInjector() builds a new 51-entry map and a new injector on each
                // call. Two activities injected by the same component therefore get separate
                // injector objects that are backed by the same provider instances.
                accountActivity.androidInjector = createAndroidInjector();
                accountActivity.viewModelFactory = (ServiceHandle) appComponent.serviceHandleProvider.get();
                accountActivity.activityDependencyB = (ActivityDependencyB) appComponent.activityDependencyBProvider.get();
                break;
            case 1: 
                // Case 1, AccountListActivity, takes only the two fields that every branch sets.
                final AccountListActivity accountListActivity = (AccountListActivity) object;
                accountListActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                accountListActivity.androidInjector = createAndroidInjector();
                break;
            case 2: 
                // Case 2, InstanceListActivity, sets the same two fields as case 1 and differs
                // only in the target type.
                final InstanceListActivity instanceListActivity = (InstanceListActivity) object;
                instanceListActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                instanceListActivity.androidInjector = createAndroidInjector();
                break;
            case 3: 
                // Case 3, ListsActivity, adds viewModelFactory to the two common fields.
                final ListsActivity listsActivity = (ListsActivity) object;
                listsActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                listsActivity.viewModelFactory = (ServiceHandle) appComponent.serviceHandleProvider.get();
                listsActivity.androidInjector = createAndroidInjector();
                break;
            case 4: 
                // Case 4, MainActivity, is the only branch that builds objects itself rather than
                // only taking them from providers. MediaLoader, ActionHelper and DraftDependency
                // are created with new on each call, so each injected MainActivity gets its own
                // instances of them.
                final MainActivity mainActivity = (MainActivity) object;
                mainActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                mainActivity.sessionHandle = (SessionHandle) appComponent.sessionHandleProvider.get();
                mainActivity.androidInjector = createAndroidInjector();
                mainActivity.dependencyHandle = (DependencyHandle) appComponent.dependencyHandleProvider.get();
                // dependencyHandleProvider and activityDependencyProvider are each asked a second
                // time here, after the activity fields took their own values. Whether MediaLoader
                // and those fields share one instance depends on each provider's scope.
                mainActivity.mediaLoader = new MediaLoader((DependencyHandle) appComponent.dependencyHandleProvider.get(), (ActivityDependency) appComponent.activityDependencyProvider.get(), (AppDatabase) appComponent.appDatabaseProvider.get(), (Gson) appComponent.gsonProvider.get());
                // ActionHelper takes five arguments, the last being a new DraftDependency built
                // from the application, the HTTP client and the database. As a result,
                // appDatabaseProvider.get() runs twice in this one statement, and getApplication()
                // is called twice as well.
                mainActivity.actionHelper = new ActionHelper(appComponent.getApplication(), (SessionHandle) appComponent.sessionHandleProvider.get(), (AppDatabase) appComponent.appDatabaseProvider.get(), (ActivityDependency) appComponent.activityDependencyProvider.get(), new DraftDependency(appComponent.getApplication(), (OkHttpClient) appComponent.clientProvider.get(), (AppDatabase) appComponent.appDatabaseProvider.get()));
                mainActivity.activityDependencyB = (ActivityDependencyB) appComponent.activityDependencyBProvider.get();
                ((AppDatabase) appComponent.appDatabaseProvider.get()).t();
                mainActivity.viewModelFactory = (ServiceHandle) appComponent.serviceHandleProvider.get();
                // streamingHandle is set only in this case; no other branch uses
                // streamingHandleProvider.
                mainActivity.streamingHandle = (StreamingHandle) appComponent.streamingHandleProvider.get();
                break;
            case 5: 
                // Case 5, PreferencesActivity, takes dependencyHandle instead of sessionHandle.
                // Cases 4, 5 and 8 are the only branches that set dependencyHandle.
                final PreferencesActivity preferencesActivity = (PreferencesActivity) object;
                preferencesActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                preferencesActivity.dependencyHandle = (DependencyHandle) appComponent.dependencyHandleProvider.get();
                preferencesActivity.androidInjector = createAndroidInjector();
                break;
            case 6: 
                // Case 6, ReportActivity, and case 7 below set the same four fields in the same
                // order.
                final ReportActivity reportActivity = (ReportActivity) object;
                reportActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                reportActivity.sessionHandle = (SessionHandle) appComponent.sessionHandleProvider.get();
                reportActivity.androidInjector = createAndroidInjector();
                reportActivity.viewModelFactory = (ServiceHandle) appComponent.serviceHandleProvider.get();
                break;
            case 7: 
                // Case 7, SearchActivity, has the same field list as case 6.
                final SearchActivity searchActivity = (SearchActivity) object;
                searchActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                searchActivity.sessionHandle = (SessionHandle) appComponent.sessionHandleProvider.get();
                searchActivity.androidInjector = createAndroidInjector();
                searchActivity.viewModelFactory = (ServiceHandle) appComponent.serviceHandleProvider.get();
                break;
            case 8: 
                // Case 8, StatusListActivity, sets the four fields of cases 6 and 7 plus
                // dependencyHandle.
                final StatusListActivity statusListActivity = (StatusListActivity) object;
                statusListActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                statusListActivity.sessionHandle = (SessionHandle) appComponent.sessionHandleProvider.get();
                statusListActivity.androidInjector = createAndroidInjector();
                statusListActivity.dependencyHandle = (DependencyHandle) appComponent.dependencyHandleProvider.get();
                statusListActivity.viewModelFactory = (ServiceHandle) appComponent.serviceHandleProvider.get();
                break;
            // Reached for caseIndex 9 and for any value outside 0 to 8, including negative ones.
            // In all of these the object is treated as a ViewThreadActivity.
            default: 
                final ViewThreadActivity viewThreadActivity = (ViewThreadActivity) object;
                viewThreadActivity.accountManager = (ActivityDependency) appComponent.activityDependencyProvider.get();
                viewThreadActivity.sessionHandle = (SessionHandle) appComponent.sessionHandleProvider.get();
                viewThreadActivity.androidInjector = createAndroidInjector();
                break;
        }
    }

    /**
     * Returns a new DispatchingAndroidInjector built from the current injectorMap() and an empty map. All ten branches
     * are identical, so the result does not depend on caseIndex beyond which branch injectorMap()
     * takes.
     */
    public DispatchingAndroidInjector createAndroidInjector() {
        // Each call builds a new injector that holds the map built at this moment. Changes made
        // later to the provider fields do not reach an injector already returned, only injectors
        // from later calls.
        switch(caseIndex) {
            case 0: 
                // The second map is always empty here.
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 1: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 2: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 3: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 4: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 5: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 6: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 7: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            case 8: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
            default: 
                return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }
    }

    /**
     * Returns a new read-only map from 51 target classes to injector factory providers. Cases 0 to
     * 6 build it inline, while case 7, case 8 and the default delegate to buildInjectorMapA, B and
     * C. All ten branches produce the same keys paired with the same fields, so the case matters
     * only through which provider instances the constructor put into those fields. Nothing is
     * cached, so each call allocates a fresh map.
     */
    public Map injectorMap() {
        switch(caseIndex) {
            case 0: 
                // Case 0 (AccountActivity): the local values are SwitchingProvider instances.
                Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map.put(QueueFragment.class, injectorProvider10);
                map.put(FragmentKeyA.class, injectorProvider12);
                map.put(FragmentKeyB.class, injectorProvider13);
                map.put(ServiceEvent.class, injectorProvider14);
                map.put(FragmentKeyC.class, injectorProvider15);
                map.put(ActivityEvent.class, injectorProvider16);
                map.put(NotificationPreferencesFragment.class, injectorProvider17);
                map.put(AccountPreferencesFragment.class, injectorProvider18);
                map.put(FeedKey.class, injectorProvider19);
                map.put(ActionEvent.class, injectorProvider0);
                map.put(ComponentKey.class, injectorProvider1);
                map.put(SourceEvent.class, injectorProvider2);
                map.put(EventKeyA.class, injectorProvider3);
                map.put(ClientEvent.class, injectorProvider4);
                map.put(ScreenKeyA.class, injectorProvider5);
                map.put(ScreenKeyB.class, injectorProvider6);
                map.put(FragmentBase.class, injectorProvider7);
                map.put(PreferencesFragment.class, injectorProvider8);
                map.put(FeedKeyB.class, injectorProvider9);
                map.put(ScreenKeyC.class, injectorProvider11);
                return map.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map);
            case 1: 
                // Case 1 (AccountListActivity): the local values are AccountListSwitchingProvider
                // instances.
                Map map2 = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map2.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map2.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map2.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map2.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map2.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map2.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map2.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map2.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map2.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map2.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map2.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map2.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map2.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map2.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map2.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map2.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map2.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map2.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map2.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map2.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map2.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map2.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map2.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map2.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map2.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map2.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map2.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map2.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map2.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map2.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map2.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map2.put(QueueFragment.class, injectorProvider10);
                map2.put(FragmentKeyA.class, injectorProvider12);
                map2.put(FragmentKeyB.class, injectorProvider13);
                map2.put(ServiceEvent.class, injectorProvider14);
                map2.put(FragmentKeyC.class, injectorProvider15);
                map2.put(ActivityEvent.class, injectorProvider16);
                map2.put(NotificationPreferencesFragment.class, injectorProvider17);
                map2.put(AccountPreferencesFragment.class, injectorProvider18);
                map2.put(FeedKey.class, injectorProvider19);
                map2.put(ActionEvent.class, injectorProvider0);
                map2.put(ComponentKey.class, injectorProvider1);
                map2.put(SourceEvent.class, injectorProvider2);
                map2.put(EventKeyA.class, injectorProvider3);
                map2.put(ClientEvent.class, injectorProvider4);
                map2.put(ScreenKeyA.class, injectorProvider5);
                map2.put(ScreenKeyB.class, injectorProvider6);
                map2.put(FragmentBase.class, injectorProvider7);
                map2.put(PreferencesFragment.class, injectorProvider8);
                map2.put(FeedKeyB.class, injectorProvider9);
                map2.put(ScreenKeyC.class, injectorProvider11);
                return map2.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map2);
            case 2: 
                // Case 2 (InstanceListActivity): the local values are
                // InstanceListSwitchingProvider instances.
                Map map3 = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map3.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map3.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map3.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map3.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map3.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map3.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map3.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map3.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map3.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map3.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map3.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map3.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map3.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map3.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map3.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map3.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map3.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map3.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map3.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map3.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map3.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map3.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map3.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map3.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map3.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map3.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map3.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map3.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map3.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map3.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map3.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map3.put(QueueFragment.class, injectorProvider10);
                map3.put(FragmentKeyA.class, injectorProvider12);
                map3.put(FragmentKeyB.class, injectorProvider13);
                map3.put(ServiceEvent.class, injectorProvider14);
                map3.put(FragmentKeyC.class, injectorProvider15);
                map3.put(ActivityEvent.class, injectorProvider16);
                map3.put(NotificationPreferencesFragment.class, injectorProvider17);
                map3.put(AccountPreferencesFragment.class, injectorProvider18);
                map3.put(FeedKey.class, injectorProvider19);
                map3.put(ActionEvent.class, injectorProvider0);
                map3.put(ComponentKey.class, injectorProvider1);
                map3.put(SourceEvent.class, injectorProvider2);
                map3.put(EventKeyA.class, injectorProvider3);
                map3.put(ClientEvent.class, injectorProvider4);
                map3.put(ScreenKeyA.class, injectorProvider5);
                map3.put(ScreenKeyB.class, injectorProvider6);
                map3.put(FragmentBase.class, injectorProvider7);
                map3.put(PreferencesFragment.class, injectorProvider8);
                map3.put(FeedKeyB.class, injectorProvider9);
                map3.put(ScreenKeyC.class, injectorProvider11);
                return map3.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map3);
            case 3: 
                // Case 3 (ListsActivity): the local values are ListsSwitchingProvider instances.
                Map map4 = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map4.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map4.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map4.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map4.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map4.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map4.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map4.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map4.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map4.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map4.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map4.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map4.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map4.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map4.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map4.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map4.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map4.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map4.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map4.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map4.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map4.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map4.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map4.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map4.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map4.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map4.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map4.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map4.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map4.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map4.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map4.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map4.put(QueueFragment.class, injectorProvider10);
                map4.put(FragmentKeyA.class, injectorProvider12);
                map4.put(FragmentKeyB.class, injectorProvider13);
                map4.put(ServiceEvent.class, injectorProvider14);
                map4.put(FragmentKeyC.class, injectorProvider15);
                map4.put(ActivityEvent.class, injectorProvider16);
                map4.put(NotificationPreferencesFragment.class, injectorProvider17);
                map4.put(AccountPreferencesFragment.class, injectorProvider18);
                map4.put(FeedKey.class, injectorProvider19);
                map4.put(ActionEvent.class, injectorProvider0);
                map4.put(ComponentKey.class, injectorProvider1);
                map4.put(SourceEvent.class, injectorProvider2);
                map4.put(EventKeyA.class, injectorProvider3);
                map4.put(ClientEvent.class, injectorProvider4);
                map4.put(ScreenKeyA.class, injectorProvider5);
                map4.put(ScreenKeyB.class, injectorProvider6);
                map4.put(FragmentBase.class, injectorProvider7);
                map4.put(PreferencesFragment.class, injectorProvider8);
                map4.put(FeedKeyB.class, injectorProvider9);
                map4.put(ScreenKeyC.class, injectorProvider11);
                return map4.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map4);
            case 4: 
                // Case 4 (MainActivity): the local values are MainSwitchingProvider instances.
                Map map5 = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map5.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map5.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map5.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map5.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map5.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map5.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map5.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map5.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map5.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map5.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map5.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map5.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map5.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map5.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map5.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map5.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map5.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map5.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map5.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map5.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map5.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map5.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map5.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map5.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map5.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map5.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map5.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map5.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map5.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map5.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map5.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map5.put(QueueFragment.class, injectorProvider10);
                map5.put(FragmentKeyA.class, injectorProvider12);
                map5.put(FragmentKeyB.class, injectorProvider13);
                map5.put(ServiceEvent.class, injectorProvider14);
                map5.put(FragmentKeyC.class, injectorProvider15);
                map5.put(ActivityEvent.class, injectorProvider16);
                map5.put(NotificationPreferencesFragment.class, injectorProvider17);
                map5.put(AccountPreferencesFragment.class, injectorProvider18);
                map5.put(FeedKey.class, injectorProvider19);
                map5.put(ActionEvent.class, injectorProvider0);
                map5.put(ComponentKey.class, injectorProvider1);
                map5.put(SourceEvent.class, injectorProvider2);
                map5.put(EventKeyA.class, injectorProvider3);
                map5.put(ClientEvent.class, injectorProvider4);
                map5.put(ScreenKeyA.class, injectorProvider5);
                map5.put(ScreenKeyB.class, injectorProvider6);
                map5.put(FragmentBase.class, injectorProvider7);
                map5.put(PreferencesFragment.class, injectorProvider8);
                map5.put(FeedKeyB.class, injectorProvider9);
                map5.put(ScreenKeyC.class, injectorProvider11);
                return map5.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map5);
            case 5: 
                // Case 5 (PreferencesActivity): the local values are PreferencesSwitchingProvider
                // instances.
                Map map6 = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map6.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map6.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map6.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map6.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map6.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map6.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map6.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map6.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map6.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map6.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map6.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map6.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map6.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map6.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map6.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map6.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map6.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map6.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map6.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map6.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map6.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map6.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map6.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map6.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map6.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map6.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map6.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map6.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map6.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map6.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map6.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map6.put(QueueFragment.class, injectorProvider10);
                map6.put(FragmentKeyA.class, injectorProvider12);
                map6.put(FragmentKeyB.class, injectorProvider13);
                map6.put(ServiceEvent.class, injectorProvider14);
                map6.put(FragmentKeyC.class, injectorProvider15);
                map6.put(ActivityEvent.class, injectorProvider16);
                map6.put(NotificationPreferencesFragment.class, injectorProvider17);
                map6.put(AccountPreferencesFragment.class, injectorProvider18);
                map6.put(FeedKey.class, injectorProvider19);
                map6.put(ActionEvent.class, injectorProvider0);
                map6.put(ComponentKey.class, injectorProvider1);
                map6.put(SourceEvent.class, injectorProvider2);
                map6.put(EventKeyA.class, injectorProvider3);
                map6.put(ClientEvent.class, injectorProvider4);
                map6.put(ScreenKeyA.class, injectorProvider5);
                map6.put(ScreenKeyB.class, injectorProvider6);
                map6.put(FragmentBase.class, injectorProvider7);
                map6.put(PreferencesFragment.class, injectorProvider8);
                map6.put(FeedKeyB.class, injectorProvider9);
                map6.put(ScreenKeyC.class, injectorProvider11);
                return map6.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map6);
            case 6: 
                // Case 6 (ReportActivity): the local values are ReportSwitchingProvider instances.
                Map map7 = DaggerCollections.newLinkedHashMapWithExpectedSize(51);
                map7.put(ViewBindingKey.class, appComponent.viewBindingKeyInjectorFactoryProvider);
                map7.put(MainActivity.class, appComponent.mainActivityInjectorFactoryProvider);
                map7.put(AccountActivity.class, appComponent.accountActivityInjectorFactoryProvider);
                map7.put(ListsActivity.class, appComponent.listsActivityInjectorFactoryProvider);
                map7.put(ComposeActivity.class, appComponent.composeActivityInjectorFactoryProvider);
                map7.put(EditProfileActivity.class, appComponent.editProfileActivityInjectorFactoryProvider);
                map7.put(AccountListActivity.class, appComponent.accountListActivityInjectorFactoryProvider);
                map7.put(ViewThreadActivity.class, appComponent.viewThreadActivityInjectorFactoryProvider);
                map7.put(StatusListActivity.class, appComponent.statusListActivityInjectorFactoryProvider);
                map7.put(SearchActivity.class, appComponent.searchActivityInjectorFactoryProvider);
                map7.put(AboutActivity.class, appComponent.aboutActivityInjectorFactoryProvider);
                map7.put(LoginActivity.class, appComponent.loginActivityInjectorFactoryProvider);
                map7.put(LoginWebViewActivity.class, appComponent.loginWebViewActivityInjectorFactoryProvider);
                map7.put(PreferencesActivity.class, appComponent.preferencesActivityInjectorFactoryProvider);
                map7.put(ViewMediaActivity.class, appComponent.viewMediaActivityInjectorFactoryProvider);
                map7.put(LicenseActivity.class, appComponent.licenseActivityInjectorFactoryProvider);
                map7.put(TabPreferenceActivity.class, appComponent.tabPreferenceActivityInjectorFactoryProvider);
                map7.put(FiltersActivity.class, appComponent.filtersActivityInjectorFactoryProvider);
                map7.put(FollowedTagsActivity.class, appComponent.followedTagsActivityInjectorFactoryProvider);
                map7.put(ReportActivity.class, appComponent.reportActivityInjectorFactoryProvider);
                map7.put(InstanceListActivity.class, appComponent.instanceListActivityInjectorFactoryProvider);
                map7.put(ScheduledStatusActivity.class, appComponent.scheduledStatusActivityInjectorFactoryProvider);
                map7.put(AnnouncementsActivity.class, appComponent.announcementsActivityInjectorFactoryProvider);
                map7.put(DraftsActivity.class, appComponent.draftsActivityInjectorFactoryProvider);
                map7.put(SplashActivity.class, appComponent.splashActivityInjectorFactoryProvider);
                map7.put(AccessTokenLoginActivity.class, appComponent.accessTokenLoginActivityInjectorFactoryProvider);
                map7.put(SendStatusService.class, appComponent.sendStatusServiceInjectorFactoryProvider);
                map7.put(SendStatusBroadcastReceiver.class, appComponent.sendStatusBroadcastReceiverInjectorFactoryProvider);
                map7.put(NotificationClearBroadcastReceiver.class, appComponent.notificationClearBroadcastReceiverInjectorFactoryProvider);
                map7.put(UnifiedPushBroadcastReceiver.class, appComponent.unifiedPushBroadcastReceiverInjectorFactoryProvider);
                map7.put(
                        NotificationBlockStateBroadcastReceiver.class, appComponent.notificationBlockStateBroadcastReceiverInjectorFactoryProvider);
                map7.put(QueueFragment.class, injectorProvider10);
                map7.put(FragmentKeyA.class, injectorProvider12);
                map7.put(FragmentKeyB.class, injectorProvider13);
                map7.put(ServiceEvent.class, injectorProvider14);
                map7.put(FragmentKeyC.class, injectorProvider15);
                map7.put(ActivityEvent.class, injectorProvider16);
                map7.put(NotificationPreferencesFragment.class, injectorProvider17);
                map7.put(AccountPreferencesFragment.class, injectorProvider18);
                map7.put(FeedKey.class, injectorProvider19);
                map7.put(ActionEvent.class, injectorProvider0);
                map7.put(ComponentKey.class, injectorProvider1);
                map7.put(SourceEvent.class, injectorProvider2);
                map7.put(EventKeyA.class, injectorProvider3);
                map7.put(ClientEvent.class, injectorProvider4);
                map7.put(ScreenKeyA.class, injectorProvider5);
                map7.put(ScreenKeyB.class, injectorProvider6);
                map7.put(FragmentBase.class, injectorProvider7);
                map7.put(PreferencesFragment.class, injectorProvider8);
                map7.put(FeedKeyB.class, injectorProvider9);
                map7.put(ScreenKeyC.class, injectorProvider11);
                return map7.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map7);
            case 7: 
                // Case 7 goes through the private builder. The result has the same entries the
                // inline branches would produce from the same fields, here backed by
                // SearchSwitchingProvider instances.
                return buildInjectorMapA();
            case 8: 
                // Case 8 uses buildInjectorMapB, backed by StatusListSwitchingProvider instances.
                return buildInjectorMapB();
            default: 
                // caseIndex 9 and any unmatched value use buildInjectorMapC.
                return buildInjectorMapC();
        }
    }

    /**
     * Entry point for case 3 that takes a ConfigRecord. It runs the ListsActivityMarker
     * constructor and then sets caseIndex to 3 again, the same value the target constructor
     * already assigned.
     */
    public ActivityComponent(final AppComponent appComponent,
            final ConfigRecord configRecord) {
        // Casting null to ListsActivityMarker makes the call resolve at compile time to the marker
        // overload rather than to any other two-argument constructor. The null arrives as that
        // constructor's marker parameter.
        this(appComponent, (ListsActivityMarker) null);
        caseIndex = 3;
    }

    /**
     * The case 3 constructor proper. It sets caseIndex, self and appComponent in that order, then
     * creates a ListsSwitchingProvider for each of the twenty provider fields.
     */
    public ActivityComponent(final AppComponent appComponent,
            final ListsActivityMarker marker) {
        caseIndex = 3;
        // self and appComponent are assigned before any provider is created, so both are already
        // set on the component that each provider receives.
        self = this;
        this.appComponent = appComponent;
        // Each provider gets the same index as its field's number. For example,
        // ListsSwitchingProvider(self, 10) ends up as the QueueFragment.class value in
        // injectorMap().
        injectorProvider10 = new ListsSwitchingProvider(self, 10);
        injectorProvider12 = new ListsSwitchingProvider(self, 12);
        injectorProvider13 = new ListsSwitchingProvider(self, 13);
        injectorProvider14 = new ListsSwitchingProvider(self, 14);
        injectorProvider15 = new ListsSwitchingProvider(self, 15);
        injectorProvider16 = new ListsSwitchingProvider(self, 16);
        injectorProvider17 = new ListsSwitchingProvider(self, 17);
        injectorProvider18 = new ListsSwitchingProvider(self, 18);
        injectorProvider19 = new ListsSwitchingProvider(self, 19);
        injectorProvider0 = new ListsSwitchingProvider(self, 0);
        injectorProvider1 = new ListsSwitchingProvider(self, 1);
        injectorProvider2 = new ListsSwitchingProvider(self, 2);
        injectorProvider3 = new ListsSwitchingProvider(self, 3);
        injectorProvider4 = new ListsSwitchingProvider(self, 4);
        injectorProvider5 = new ListsSwitchingProvider(self, 5);
        injectorProvider6 = new ListsSwitchingProvider(self, 6);
        injectorProvider7 = new ListsSwitchingProvider(self, 7);
        injectorProvider8 = new ListsSwitchingProvider(self, 8);
        injectorProvider9 = new ListsSwitchingProvider(self, 9);
        injectorProvider11 = new ListsSwitchingProvider(self, 11);
    }

    /**
     * Entry point for case 4 (MainActivity) that takes a MainActivityArgument. After delegating,
     * it assigns caseIndex 4 again, repeating the value already set.
     */
    public ActivityComponent(final AppComponent appComponent,
            final MainActivityArgument argument) {
        // The cast null selects the MainActivityMarker overload.
        this(appComponent, (MainActivityMarker) null);
        caseIndex = 4;
    }

    /**
     * The case 4 constructor proper, filling all twenty provider fields with MainSwitchingProvider
     * instances after self and appComponent are set.
     */
    public ActivityComponent(final AppComponent appComponent,
            final MainActivityMarker marker) {
        caseIndex = 4;
        self = this;
        this.appComponent = appComponent;
        // The field number and the index passed match here too. For example, injectorProvider0
        // becomes new MainSwitchingProvider(self, 0), which is the ActionEvent.class value in the
        // map.
        injectorProvider10 = new MainSwitchingProvider(self, 10);
        injectorProvider12 = new MainSwitchingProvider(self, 12);
        injectorProvider13 = new MainSwitchingProvider(self, 13);
        injectorProvider14 = new MainSwitchingProvider(self, 14);
        injectorProvider15 = new MainSwitchingProvider(self, 15);
        injectorProvider16 = new MainSwitchingProvider(self, 16);
        injectorProvider17 = new MainSwitchingProvider(self, 17);
        injectorProvider18 = new MainSwitchingProvider(self, 18);
        injectorProvider19 = new MainSwitchingProvider(self, 19);
        injectorProvider0 = new MainSwitchingProvider(self, 0);
        injectorProvider1 = new MainSwitchingProvider(self, 1);
        injectorProvider2 = new MainSwitchingProvider(self, 2);
        injectorProvider3 = new MainSwitchingProvider(self, 3);
        injectorProvider4 = new MainSwitchingProvider(self, 4);
        injectorProvider5 = new MainSwitchingProvider(self, 5);
        injectorProvider6 = new MainSwitchingProvider(self, 6);
        injectorProvider7 = new MainSwitchingProvider(self, 7);
        injectorProvider8 = new MainSwitchingProvider(self, 8);
        injectorProvider9 = new MainSwitchingProvider(self, 9);
        injectorProvider11 = new MainSwitchingProvider(self, 11);
    }

    /**
     * Entry point for case 5 (PreferencesActivity) that takes a PreferencesActivityArgument. It
     * delegates and then assigns caseIndex 5 again.
     */
    public ActivityComponent(final AppComponent appComponent,
            final PreferencesActivityArgument argument) {
        // The cast null selects the PreferencesActivityMarker overload.
        this(appComponent, (PreferencesActivityMarker) null);
        caseIndex = 5;
    }

    /**
     * The case 5 constructor proper, filling the provider fields with PreferencesSwitchingProvider
     * instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final PreferencesActivityMarker marker) {
        caseIndex = 5;
        self = this;
        this.appComponent = appComponent;
        // The indices match the field numbers; for example, injectorProvider17, the
        // NotificationPreferencesFragment value, gets index 17.
        injectorProvider10 = new PreferencesSwitchingProvider(self, 10);
        injectorProvider12 = new PreferencesSwitchingProvider(self, 12);
        injectorProvider13 = new PreferencesSwitchingProvider(self, 13);
        injectorProvider14 = new PreferencesSwitchingProvider(self, 14);
        injectorProvider15 = new PreferencesSwitchingProvider(self, 15);
        injectorProvider16 = new PreferencesSwitchingProvider(self, 16);
        injectorProvider17 = new PreferencesSwitchingProvider(self, 17);
        injectorProvider18 = new PreferencesSwitchingProvider(self, 18);
        injectorProvider19 = new PreferencesSwitchingProvider(self, 19);
        injectorProvider0 = new PreferencesSwitchingProvider(self, 0);
        injectorProvider1 = new PreferencesSwitchingProvider(self, 1);
        injectorProvider2 = new PreferencesSwitchingProvider(self, 2);
        injectorProvider3 = new PreferencesSwitchingProvider(self, 3);
        injectorProvider4 = new PreferencesSwitchingProvider(self, 4);
        injectorProvider5 = new PreferencesSwitchingProvider(self, 5);
        injectorProvider6 = new PreferencesSwitchingProvider(self, 6);
        injectorProvider7 = new PreferencesSwitchingProvider(self, 7);
        injectorProvider8 = new PreferencesSwitchingProvider(self, 8);
        injectorProvider9 = new PreferencesSwitchingProvider(self, 9);
        injectorProvider11 = new PreferencesSwitchingProvider(self, 11);
    }

    /**
     * Builds the case 7 (SearchActivity) component with SearchSwitchingProvider instances. The SearchActivityMarker
     * argument is not read.
     */
    public ActivityComponent(final AppComponent appComponent,
            final SearchActivityMarker marker) {
        // caseIndex 7 makes injectorMap() use buildInjectorMapA and makes inject(Object) treat its
        // argument as a SearchActivity.
        caseIndex = 7;
        // The assignment order is the same as in the other marker constructors: self and
        // appComponent are set before any provider.
        self = this;
        this.appComponent = appComponent;
        injectorProvider10 = new SearchSwitchingProvider(self, 10);
        injectorProvider12 = new SearchSwitchingProvider(self, 12);
        injectorProvider13 = new SearchSwitchingProvider(self, 13);
        injectorProvider14 = new SearchSwitchingProvider(self, 14);
        injectorProvider15 = new SearchSwitchingProvider(self, 15);
        injectorProvider16 = new SearchSwitchingProvider(self, 16);
        injectorProvider17 = new SearchSwitchingProvider(self, 17);
        injectorProvider18 = new SearchSwitchingProvider(self, 18);
        injectorProvider19 = new SearchSwitchingProvider(self, 19);
        injectorProvider0 = new SearchSwitchingProvider(self, 0);
        injectorProvider1 = new SearchSwitchingProvider(self, 1);
        injectorProvider2 = new SearchSwitchingProvider(self, 2);
        injectorProvider3 = new SearchSwitchingProvider(self, 3);
        injectorProvider4 = new SearchSwitchingProvider(self, 4);
        injectorProvider5 = new SearchSwitchingProvider(self, 5);
        injectorProvider6 = new SearchSwitchingProvider(self, 6);
        injectorProvider7 = new SearchSwitchingProvider(self, 7);
        injectorProvider8 = new SearchSwitchingProvider(self, 8);
        injectorProvider9 = new SearchSwitchingProvider(self, 9);
        injectorProvider11 = new SearchSwitchingProvider(self, 11);
    }

    /**
     * Delegates to the SearchActivityMarker constructor; both lead to case 7.
     */
    public ActivityComponent(final AppComponent appComponent,
            final SearchActivityArgument argument) {
        this(appComponent, (SearchActivityMarker) null);
        // Repeats the value the delegated constructor has already set.
        caseIndex = 7;
    }

    /**
     * Delegates to the StatusListActivityMarker constructor; both lead to case 8, StatusListActivity.
     */
    public ActivityComponent(final AppComponent appComponent,
            final StatusListActivityArgument marker) {
        this(appComponent, (StatusListActivityMarker) null);
        // Repeats the value the delegated constructor has already set.
        caseIndex = 8;
    }

    /**
     * Builds the case 8 component with StatusListSwitchingProvider instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final StatusListActivityMarker marker) {
        // caseIndex 8 routes injectorMap() to buildInjectorMapB and inject(Object) to the
        // StatusListActivity branch.
        caseIndex = 8;
        self = this;
        this.appComponent = appComponent;
        injectorProvider10 = new StatusListSwitchingProvider(self, 10);
        injectorProvider12 = new StatusListSwitchingProvider(self, 12);
        injectorProvider13 = new StatusListSwitchingProvider(self, 13);
        injectorProvider14 = new StatusListSwitchingProvider(self, 14);
        injectorProvider15 = new StatusListSwitchingProvider(self, 15);
        injectorProvider16 = new StatusListSwitchingProvider(self, 16);
        injectorProvider17 = new StatusListSwitchingProvider(self, 17);
        injectorProvider18 = new StatusListSwitchingProvider(self, 18);
        injectorProvider19 = new StatusListSwitchingProvider(self, 19);
        injectorProvider0 = new StatusListSwitchingProvider(self, 0);
        injectorProvider1 = new StatusListSwitchingProvider(self, 1);
        injectorProvider2 = new StatusListSwitchingProvider(self, 2);
        injectorProvider3 = new StatusListSwitchingProvider(self, 3);
        injectorProvider4 = new StatusListSwitchingProvider(self, 4);
        injectorProvider5 = new StatusListSwitchingProvider(self, 5);
        injectorProvider6 = new StatusListSwitchingProvider(self, 6);
        injectorProvider7 = new StatusListSwitchingProvider(self, 7);
        injectorProvider8 = new StatusListSwitchingProvider(self, 8);
        injectorProvider9 = new StatusListSwitchingProvider(self, 9);
        injectorProvider11 = new StatusListSwitchingProvider(self, 11);
    }

    /**
     * Delegates to the ViewThreadActivityMarker constructor; both lead to case 9, which inject(Object) handles in its
     * default branch as ViewThreadActivity.
     */
    public ActivityComponent(final AppComponent appComponent,
            final ViewThreadActivityArgument marker) {
        this(appComponent, (ViewThreadActivityMarker) null);
        caseIndex = 9;
    }

    /**
     * Builds the case 9 component with ViewThreadSwitchingProvider instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final ViewThreadActivityMarker marker) {
        // No case label in any of the three switches matches 9, so every switch handles a
        // component built here in its default branch: buildInjectorMapC, the ViewThreadActivity
        // branch of inject(Object), and the last return of createAndroidInjector().
        caseIndex = 9;
        self = this;
        this.appComponent = appComponent;
        injectorProvider10 = new ViewThreadSwitchingProvider(self, 10);
        injectorProvider12 = new ViewThreadSwitchingProvider(self, 12);
        injectorProvider13 = new ViewThreadSwitchingProvider(self, 13);
        injectorProvider14 = new ViewThreadSwitchingProvider(self, 14);
        injectorProvider15 = new ViewThreadSwitchingProvider(self, 15);
        injectorProvider16 = new ViewThreadSwitchingProvider(self, 16);
        injectorProvider17 = new ViewThreadSwitchingProvider(self, 17);
        injectorProvider18 = new ViewThreadSwitchingProvider(self, 18);
        injectorProvider19 = new ViewThreadSwitchingProvider(self, 19);
        injectorProvider0 = new ViewThreadSwitchingProvider(self, 0);
        injectorProvider1 = new ViewThreadSwitchingProvider(self, 1);
        injectorProvider2 = new ViewThreadSwitchingProvider(self, 2);
        injectorProvider3 = new ViewThreadSwitchingProvider(self, 3);
        injectorProvider4 = new ViewThreadSwitchingProvider(self, 4);
        injectorProvider5 = new ViewThreadSwitchingProvider(self, 5);
        injectorProvider6 = new ViewThreadSwitchingProvider(self, 6);
        injectorProvider7 = new ViewThreadSwitchingProvider(self, 7);
        injectorProvider8 = new ViewThreadSwitchingProvider(self, 8);
        injectorProvider9 = new ViewThreadSwitchingProvider(self, 9);
        injectorProvider11 = new ViewThreadSwitchingProvider(self, 11);
    }

    /**
     * Delegates to the ReportActivityMarker constructor; both lead to case 6, ReportActivity.
     */
    public ActivityComponent(final AppComponent appComponent,
            final ReportActivityArgument marker) {
        this(appComponent, (ReportActivityMarker) null);
        caseIndex = 6;
    }

    /**
     * Builds the case 6 component with ReportSwitchingProvider instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final ReportActivityMarker marker) {
        // caseIndex 6 is handled inline in injectorMap(), and its local values are
        // ReportSwitchingProvider instances.
        caseIndex = 6;
        self = this;
        this.appComponent = appComponent;
        injectorProvider10 = new ReportSwitchingProvider(self, 10);
        injectorProvider12 = new ReportSwitchingProvider(self, 12);
        injectorProvider13 = new ReportSwitchingProvider(self, 13);
        injectorProvider14 = new ReportSwitchingProvider(self, 14);
        injectorProvider15 = new ReportSwitchingProvider(self, 15);
        injectorProvider16 = new ReportSwitchingProvider(self, 16);
        injectorProvider17 = new ReportSwitchingProvider(self, 17);
        injectorProvider18 = new ReportSwitchingProvider(self, 18);
        injectorProvider19 = new ReportSwitchingProvider(self, 19);
        injectorProvider0 = new ReportSwitchingProvider(self, 0);
        injectorProvider1 = new ReportSwitchingProvider(self, 1);
        injectorProvider2 = new ReportSwitchingProvider(self, 2);
        injectorProvider3 = new ReportSwitchingProvider(self, 3);
        injectorProvider4 = new ReportSwitchingProvider(self, 4);
        injectorProvider5 = new ReportSwitchingProvider(self, 5);
        injectorProvider6 = new ReportSwitchingProvider(self, 6);
        injectorProvider7 = new ReportSwitchingProvider(self, 7);
        injectorProvider8 = new ReportSwitchingProvider(self, 8);
        injectorProvider9 = new ReportSwitchingProvider(self, 9);
        injectorProvider11 = new ReportSwitchingProvider(self, 11);
    }

    /**
     * Entry point for case 1 that takes an int. A boxed Integer argument does not reach this
     * overload: the Object overload below already applies without unboxing, so Java picks that one
     * and builds a case 2 component instead.
     */
    public ActivityComponent(final AppComponent appComponent,
            final int tag) {
        // The cast null selects the AccountListActivityMarker overload; see the note on the ListsActivity
        // constructor.
        this(appComponent, (AccountListActivityMarker) null);
        // Repeats the 1 that the delegated constructor has set.
        caseIndex = 1;
    }

    /**
     * Builds the case 1 component with AccountListSwitchingProvider instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final AccountListActivityMarker marker) {
        // With caseIndex 1, inject(Object) fills an AccountListActivity with its two fields.
        caseIndex = 1;
        self = this;
        this.appComponent = appComponent;
        injectorProvider10 = new AccountListSwitchingProvider(self, 10);
        injectorProvider12 = new AccountListSwitchingProvider(self, 12);
        injectorProvider13 = new AccountListSwitchingProvider(self, 13);
        injectorProvider14 = new AccountListSwitchingProvider(self, 14);
        injectorProvider15 = new AccountListSwitchingProvider(self, 15);
        injectorProvider16 = new AccountListSwitchingProvider(self, 16);
        injectorProvider17 = new AccountListSwitchingProvider(self, 17);
        injectorProvider18 = new AccountListSwitchingProvider(self, 18);
        injectorProvider19 = new AccountListSwitchingProvider(self, 19);
        injectorProvider0 = new AccountListSwitchingProvider(self, 0);
        injectorProvider1 = new AccountListSwitchingProvider(self, 1);
        injectorProvider2 = new AccountListSwitchingProvider(self, 2);
        injectorProvider3 = new AccountListSwitchingProvider(self, 3);
        injectorProvider4 = new AccountListSwitchingProvider(self, 4);
        injectorProvider5 = new AccountListSwitchingProvider(self, 5);
        injectorProvider6 = new AccountListSwitchingProvider(self, 6);
        injectorProvider7 = new AccountListSwitchingProvider(self, 7);
        injectorProvider8 = new AccountListSwitchingProvider(self, 8);
        injectorProvider9 = new AccountListSwitchingProvider(self, 9);
        injectorProvider11 = new AccountListSwitchingProvider(self, 11);
    }

    /**
     * Entry point for case 2. Because its parameter is Object, it takes any argument that no more
     * specific two-argument overload accepts, for example a String or a boxed Integer, and each of
     * those yields an InstanceListActivity component.
     */
    public ActivityComponent(final AppComponent appComponent,
            final Object tag) {
        // InstanceListActivityMarker is more specific than Object, so the cast null reaches the
        // marker constructor and not this Object overload.
        this(appComponent, (InstanceListActivityMarker) null);
        caseIndex = 2;
    }

    /**
     * Builds the case 2 component with InstanceListSwitchingProvider instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final InstanceListActivityMarker marker) {
        // With caseIndex 2, inject(Object) fills an InstanceListActivity, which takes the same two
        // fields as case 1.
        caseIndex = 2;
        self = this;
        this.appComponent = appComponent;
        injectorProvider10 = new InstanceListSwitchingProvider(self, 10);
        injectorProvider12 = new InstanceListSwitchingProvider(self, 12);
        injectorProvider13 = new InstanceListSwitchingProvider(self, 13);
        injectorProvider14 = new InstanceListSwitchingProvider(self, 14);
        injectorProvider15 = new InstanceListSwitchingProvider(self, 15);
        injectorProvider16 = new InstanceListSwitchingProvider(self, 16);
        injectorProvider17 = new InstanceListSwitchingProvider(self, 17);
        injectorProvider18 = new InstanceListSwitchingProvider(self, 18);
        injectorProvider19 = new InstanceListSwitchingProvider(self, 19);
        injectorProvider0 = new InstanceListSwitchingProvider(self, 0);
        injectorProvider1 = new InstanceListSwitchingProvider(self, 1);
        injectorProvider2 = new InstanceListSwitchingProvider(self, 2);
        injectorProvider3 = new InstanceListSwitchingProvider(self, 3);
        injectorProvider4 = new InstanceListSwitchingProvider(self, 4);
        injectorProvider5 = new InstanceListSwitchingProvider(self, 5);
        injectorProvider6 = new InstanceListSwitchingProvider(self, 6);
        injectorProvider7 = new InstanceListSwitchingProvider(self, 7);
        injectorProvider8 = new InstanceListSwitchingProvider(self, 8);
        injectorProvider9 = new InstanceListSwitchingProvider(self, 9);
        injectorProvider11 = new InstanceListSwitchingProvider(self, 11);
    }

    /**
     * Entry point for case 0 (AccountActivity), and the only constructor that takes a single
     * argument.
     */
    public ActivityComponent(final AppComponent appComponent) {
        // The cast null selects the AccountActivityMarker overload among the two-argument
        // constructors.
        this(appComponent, (AccountActivityMarker) null);
        caseIndex = 0;
    }

    /**
     * Builds the case 0 component with SwitchingProvider instances.
     */
    public ActivityComponent(final AppComponent appComponent,
            final AccountActivityMarker marker) {
        // With caseIndex 0, inject(Object) fills an AccountActivity with five fields, and
        // injectorMap() takes its first inline branch.
        caseIndex = 0;
        self = this;
        this.appComponent = appComponent;
        // Case 0 uses the plain SwitchingProvider class. Its indices still match the field
        // numbers, so injectorProvider10 is new SwitchingProvider(self, 10).
        injectorProvider10 = new SwitchingProvider(self, 10);
        injectorProvider12 = new SwitchingProvider(self, 12);
        injectorProvider13 = new SwitchingProvider(self, 13);
        injectorProvider14 = new SwitchingProvider(self, 14);
        injectorProvider15 = new SwitchingProvider(self, 15);
        injectorProvider16 = new SwitchingProvider(self, 16);
        injectorProvider17 = new SwitchingProvider(self, 17);
        injectorProvider18 = new SwitchingProvider(self, 18);
        injectorProvider19 = new SwitchingProvider(self, 19);
        injectorProvider0 = new SwitchingProvider(self, 0);
        injectorProvider1 = new SwitchingProvider(self, 1);
        injectorProvider2 = new SwitchingProvider(self, 2);
        injectorProvider3 = new SwitchingProvider(self, 3);
        injectorProvider4 = new SwitchingProvider(self, 4);
        injectorProvider5 = new SwitchingProvider(self, 5);
        injectorProvider6 = new SwitchingProvider(self, 6);
        injectorProvider7 = new SwitchingProvider(self, 7);
        injectorProvider8 = new SwitchingProvider(self, 8);
        injectorProvider9 = new SwitchingProvider(self, 9);
        injectorProvider11 = new SwitchingProvider(self, 11);
    }

    // Selects which activity this component injects (0 to 9, see the switch in inject(Object)).
    public int caseIndex;
}
