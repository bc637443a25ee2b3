/*
 * Builds the application's whole dependency graph once, inside the constructor, and exposes each
 * piece as a public field. Construction runs in three stages. First come switching providers that
 * carry only this component and an index. Then come providers wrapping the application, network,
 * database and session objects, each built after the providers it takes. Last come view model
 * factories, collected into a class-keyed LinkedHashMap that is handed to serviceHandleProvider.
 * Providers wrapped in DoubleCheck.provider create their value on the first get() and return that
 * same value afterwards; factories stored without it are not memoized here.
 */
package app.injection;

import app.announcements.AnnouncementsViewModel;
import app.common.SharedDefaults;
import core.DependencyHandle;
import app.compose.ComposeFactory;
import app.compose.ComposeOptionsViewModel;
import app.compose.ComposeViewModel;
import app.compose.ComposeViewModelFactory;
import app.core.CoreFactory;
import app.core.CoreViewModel;
import app.drafts.DraftsViewModel;
import app.feed.FeedDetailViewModel;
import app.feed.FeedEditViewModel;
import app.accounts.AccountSearchViewModel;
import app.accounts.HeadersViewModel;
import app.filters.FiltersViewModel;
import app.hashtags.HashtagsViewModel;
import app.lists.ListsFactory;
import app.accounts.ListsViewModel;
import app.login.LoginViewModel;
import app.media.MediaViewModel;
import app.module.AppModules;
import app.network.NetworkModule;
import app.overview.OverviewFactory;
import app.overview.OverviewViewModel;
import app.profile.ProfileViewModel;
import app.report.ReportViewModel;
import app.screen.ScreenViewModel;
import app.search.SearchViewModel;
import app.service.ServiceClient;
import app.settings.SettingsViewModel;
import session.SessionHandle;
import app.timeline.TimelineFactory;
import app.timeline.TimelineViewModel;
import app.timeline.TimelineViewModelFactory;
import com.keylesspalace.tusky.TuskyApplication;

import java.util.LinkedHashMap;

/**
 * Application-wide component holding the providers and the view model map.
 */
public final class AppComponent {
    /**
     * self always refers to this same object.
     */
    public final AppComponent selfRef = this;
    /**
     * Kept after construction. serviceModule, the second AppModules argument, is used only inside
     * the constructor and is never stored.
     */
    public final AppModules appModule;
    /**
     * Assigned before the null check in the constructor; getApplication returns this value.
     */
    public final TuskyApplication application;
    /**
     * The AppSwitchingProvider fields use the indices 0 through 28, each exactly once. The index
     * is the only per-field argument that tells them apart.
     */
    public AppSwitchingProvider viewBindingKeyInjectorFactoryProvider;
    public AppSwitchingProvider mainActivityInjectorFactoryProvider;
    public AppSwitchingProvider accountActivityInjectorFactoryProvider;
    public AppSwitchingProvider listsActivityInjectorFactoryProvider;
    public AppSwitchingProvider composeActivityInjectorFactoryProvider;
    public AppSwitchingProvider editProfileActivityInjectorFactoryProvider;
    public AppSwitchingProvider accountListActivityInjectorFactoryProvider;
    /**
     * These two use StatusScreensSwitchingProvider, whose own indices are 0 and 1. viewThread gets
     * 1 and statusList gets 0, the reverse of their field order.
     */
    public StatusScreensSwitchingProvider viewThreadActivityInjectorFactoryProvider;
    public StatusScreensSwitchingProvider statusListActivityInjectorFactoryProvider;
    public AppSwitchingProvider searchActivityInjectorFactoryProvider;
    public AppSwitchingProvider aboutActivityInjectorFactoryProvider;
    public AppSwitchingProvider loginActivityInjectorFactoryProvider;
    public AppSwitchingProvider loginWebViewActivityInjectorFactoryProvider;
    public AppSwitchingProvider preferencesActivityInjectorFactoryProvider;
    public AppSwitchingProvider viewMediaActivityInjectorFactoryProvider;
    public AppSwitchingProvider licenseActivityInjectorFactoryProvider;
    public AppSwitchingProvider tabPreferenceActivityInjectorFactoryProvider;
    public AppSwitchingProvider filtersActivityInjectorFactoryProvider;
    public AppSwitchingProvider followedTagsActivityInjectorFactoryProvider;
    public AppSwitchingProvider reportActivityInjectorFactoryProvider;
    public AppSwitchingProvider instanceListActivityInjectorFactoryProvider;
    public AppSwitchingProvider scheduledStatusActivityInjectorFactoryProvider;
    public AppSwitchingProvider announcementsActivityInjectorFactoryProvider;
    public AppSwitchingProvider draftsActivityInjectorFactoryProvider;
    public AppSwitchingProvider splashActivityInjectorFactoryProvider;
    public AppSwitchingProvider accessTokenLoginActivityInjectorFactoryProvider;
    public AppSwitchingProvider sendStatusServiceInjectorFactoryProvider;
    public AppSwitchingProvider sendStatusBroadcastReceiverInjectorFactoryProvider;
    public AppSwitchingProvider notificationClearBroadcastReceiverInjectorFactoryProvider;
    public AppSwitchingProvider unifiedPushBroadcastReceiverInjectorFactoryProvider;
    public AppSwitchingProvider notificationBlockStateBroadcastReceiverInjectorFactoryProvider;
    /**
     * applicationProvider, contextProvider and preferencesProvider are ModuleProviders stored
     * without DoubleCheck.provider wrapping, unlike most of the raw Provider fields below.
     */
    public ModuleProvider applicationProvider;
    public ModuleProvider contextProvider;
    /**
     * Raw javax.inject.Provider fields return Object, so every reader casts the result, as
     * createHandler and the map lambdas do.
     */
    public javax.inject.Provider gsonProvider;
    public javax.inject.Provider appDatabaseProvider;
    public javax.inject.Provider activityDependencyProvider;
    public ModuleProvider preferencesProvider;
    public javax.inject.Provider clientProvider;
    public javax.inject.Provider retrofitProvider;
    /**
     * Memoized through DoubleCheck, so every view model factory and every createHandler call sees
     * one SessionHandle instance after the first get().
     */
    public javax.inject.Provider sessionHandleProvider;
    public javax.inject.Provider appDependencyProvider;
    public javax.inject.Provider dependencyHandleProvider;
    public javax.inject.Provider activityDependencyBProvider;
    /**
     * View model factory fields. One factory class is reused with a trailing int: CoreFactory, for
     * example, takes each of the indices 0 through 13 exactly once across the constructor.
     */
    public OverviewFactory overviewViewModelProvider;
    public OverviewFactory overviewSupportProvider;
    public ListsFactory feedViewModelProvider;
    public TimelineFactory timelineSupportProvider;
    public CoreFactory listsViewModelProvider;
    public CoreFactory feedDetailViewModelProvider;
    public CoreFactory feedEditViewModelProvider;
    public TimelineFactory searchViewModelProvider;
    public ListsFactory profileViewModelProvider;
    public javax.inject.Provider statusSenderProvider;
    public TimelineViewModelFactory timelineViewModelProvider;
    public javax.inject.Provider sessionRepositoryProvider;
    public TimelineFactory mediaViewModelProvider;
    public OverviewFactory filtersViewModelProvider;
    public ListsFactory draftsViewModelProvider;
    public javax.inject.Provider streamingHandleProvider;
    public ComposeViewModelFactory composeViewModelProvider;
    public ComposeFactory composeOptionsViewModelProvider;
    public ComposeFactory settingsViewModelProvider;
    public CoreFactory screenViewModelProvider;
    public CoreFactory loginViewModelProvider;
    public CoreFactory reportViewModelProvider;
    public CoreFactory hashtagsViewModelProvider;
    public CoreFactory coreViewModelProvider;
    public TimelineFactory announcementsViewModelProvider;
    /**
     * Holds the memoized CoreFactory, index 7, built last over the view model map.
     * ActivityScreenInjector casts its get() result to ServiceHandle.
     */
    public javax.inject.Provider serviceHandleProvider;
    /**
     * Built from the context, client and database providers with OverviewFactory index 2.
     * OverviewFactory uses each of the indices 0 through 4 once.
     */
    public OverviewFactory draftDependencyProvider;

    /**
     * appModule and serviceModule share the type AppModules, so swapping them still compiles;
     * argument order must be kept.
     */
    public AppComponent(AppModules appModule, AppModules serviceModule, TuskyApplication application) {
        this.appModule = appModule;
        this.application = application;
        // These switching providers receive only this and their index. They are created before any
        // of the module providers below are assigned.
        viewBindingKeyInjectorFactoryProvider = new AppSwitchingProvider(this, 10);
        mainActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 21);
        accountActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 24);
        listsActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 25);
        composeActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 26);
        editProfileActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 27);
        accountListActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 28);
        viewThreadActivityInjectorFactoryProvider = new StatusScreensSwitchingProvider(this, 1);
        statusListActivityInjectorFactoryProvider = new StatusScreensSwitchingProvider(this, 0);
        // From here the indices climb from 0, skipping 10, 21 and 24 through 28, which the fields
        // above already hold.
        searchActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 0);
        aboutActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 1);
        loginActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 2);
        loginWebViewActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 3);
        preferencesActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 4);
        viewMediaActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 5);
        licenseActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 6);
        tabPreferenceActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 7);
        filtersActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 8);
        followedTagsActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 9);
        reportActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 11);
        instanceListActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 12);
        scheduledStatusActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 13);
        announcementsActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 14);
        draftsActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 15);
        splashActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 16);
        accessTokenLoginActivityInjectorFactoryProvider = new AppSwitchingProvider(this, 17);
        sendStatusServiceInjectorFactoryProvider = new AppSwitchingProvider(this, 18);
        sendStatusBroadcastReceiverInjectorFactoryProvider = new AppSwitchingProvider(this, 19);
        notificationClearBroadcastReceiverInjectorFactoryProvider = new AppSwitchingProvider(this, 20);
        unifiedPushBroadcastReceiverInjectorFactoryProvider = new AppSwitchingProvider(this, 22);
        notificationBlockStateBroadcastReceiverInjectorFactoryProvider = new AppSwitchingProvider(this, 23);
        // The null check runs after the switching providers exist but before anything wraps
        // application. A null application throws NullPointerException, and no component is
        // returned.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        // InstanceFactory.create wraps the already-checked application so it can be passed where a
        // provider is expected; its get() returns that same object.
        dagger.internal.Factory applicationInstance = dagger.internal.InstanceFactory.create(application);
        // One ModuleProvider class serves four fields, told apart by the trailing int: 0 here, 1
        // for context, 2 for preferences, and 3 for the session handle built over serviceModule.
        applicationProvider = new ModuleProvider(appModule, applicationInstance, 0);
        // contextProvider is built from applicationProvider, so it must follow it. Many later
        // providers read both.
        contextProvider = new ModuleProvider(appModule, applicationProvider, 1);
        // Each provider below takes its dependencies as constructor arguments, so it must be built
        // after them. Moving a line above a field it uses passes null. For example,
        // retrofitProvider needs clientProvider and gsonProvider. clientProvider in turn
        // needs activityDependencyProvider, contextProvider and preferencesProvider.
        gsonProvider = dagger.internal.DoubleCheck.provider(new GsonSupplier((NetworkModule) serviceModule));
        // convertersProvider stays local because only appDatabaseProvider uses it.
        javax.inject.Provider convertersProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(gsonProvider, 6));
        // Needs contextProvider and the local convertersProvider. It is in turn needed by
        // activityDependencyProvider, activityDependencyBProvider, several view model factories
        // and the conversations lambda.
        appDatabaseProvider = dagger.internal.DoubleCheck.provider(
                new PairedModuleProvider(appModule, contextProvider, convertersProvider, 3));
        // Takes appDatabaseProvider as its only dependency, with CoreFactory index 5.
        activityDependencyProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(appDatabaseProvider, 5));
        // Built after the database, but it must come before clientProvider,
        // composeViewModelProvider and composeOptionsViewModelProvider, which all take it.
        preferencesProvider = new ModuleProvider(appModule, applicationProvider, 2);
        // This ListsFactory call has four arguments and no trailing int. The three five-argument
        // ListsFactory view model factories below use the ints 3, 2 and 1.
        clientProvider = dagger.internal.DoubleCheck.provider(
                new ListsFactory(serviceModule, activityDependencyProvider, contextProvider, preferencesProvider));
        // PairedModuleProvider serves four providers: index 3 over appModule for the database, and
        // indices 2, 1 and 0 over serviceModule.
        retrofitProvider = dagger.internal.DoubleCheck.provider(new PairedModuleProvider(serviceModule, clientProvider, gsonProvider, 2));
        // Depends on retrofitProvider, so the session handle can only be built after the client
        // and gson chain. Nearly every view model factory below takes it.
        sessionHandleProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(serviceModule, retrofitProvider, 3));
        appDependencyProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(contextProvider, 9));
        // Wraps the static DependencyHandle.PROVIDER in DoubleCheck, so each get() through this
        // component returns a single instance.
        dependencyHandleProvider = dagger.internal.DoubleCheck.provider(core.DependencyHandle.PROVIDER);
        activityDependencyBProvider = dagger.internal.DoubleCheck.provider(new TimelineFactory(appDatabaseProvider, activityDependencyProvider, 3));
        // overviewSupportProvider is one instance shared by the feed, timeline and filters view
        // model factories. It is built before all three. Unlike the shared providers above, view
        // model factories are stored without DoubleCheck.provider.
        overviewViewModelProvider = new OverviewFactory(sessionHandleProvider, dependencyHandleProvider, activityDependencyProvider, 0);
        overviewSupportProvider = new OverviewFactory(sessionHandleProvider, appDatabaseProvider, activityDependencyProvider, 3);
        // Among the view model factories, the feed factory is the only one that takes
        // applicationProvider.
        feedViewModelProvider = new ListsFactory(
                sessionHandleProvider, dependencyHandleProvider, applicationProvider, overviewSupportProvider, 3);
        // timelineSupportProvider is one instance shared by the profile, compose, compose options
        // and settings factories, so it must be built before them.
        timelineSupportProvider = new TimelineFactory(sessionHandleProvider, dependencyHandleProvider, 4);
        // The CoreFactory view model factories differ only by this int. They use 12, 11 and 10
        // here, and 4, 1, 3, 2, 0 and 13 later, all over sessionHandleProvider.
        listsViewModelProvider = new CoreFactory(sessionHandleProvider, 12);
        feedDetailViewModelProvider = new CoreFactory(sessionHandleProvider, 11);
        feedEditViewModelProvider = new CoreFactory(sessionHandleProvider, 10);
        // TimelineFactory uses each of the indices 0 through 5 once in this constructor; the
        // search factory gets 1.
        searchViewModelProvider = new TimelineFactory(sessionHandleProvider, dependencyHandleProvider, 1);
        // profileSourceProvider and timelineSourceProvider both come from serviceModule. They
        // differ only in the providers they are given and their trailing int.
        javax.inject.Provider profileSourceProvider = dagger.internal.DoubleCheck.provider(
                new PairedModuleProvider(serviceModule, clientProvider, gsonProvider, 1));
        // Takes timelineSupportProvider and activityDependencyProvider after the session and
        // dependency handles, with ListsFactory index 2.
        profileViewModelProvider = new ListsFactory(
                sessionHandleProvider, dependencyHandleProvider, timelineSupportProvider, activityDependencyProvider, 2);
        // timelineSourceProvider is read only by statusSenderProvider directly below.
        javax.inject.Provider timelineSourceProvider = dagger.internal.DoubleCheck.provider(
                new PairedModuleProvider(serviceModule, retrofitProvider, clientProvider, 0));
        // Memoized, so every get() on it returns one status sender, including those made through
        // the timeline view model factory.
        statusSenderProvider = dagger.internal.DoubleCheck.provider(new TimelineFactory(contextProvider, timelineSourceProvider, 0));
        // Both factories stay local. draftDependencyProvider is the same instance handed to the
        // timeline and drafts view model factories.
        CoreFactory timelineContextFactory = new CoreFactory(contextProvider, 8);
        draftDependencyProvider = new OverviewFactory(
                contextProvider, clientProvider, appDatabaseProvider, 2);
        // The active account's cached home timeline, whose actions the timeline view model runs.
        sessionRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) () -> new app.feed2.SessionRepository(
                (SessionHandle) sessionHandleProvider.get(), (com.keylesspalace.tusky.db.AppDatabase) appDatabaseProvider.get(),
                (app.dependency.ActivityDependency) activityDependencyProvider.get()));
        // Takes eight providers, among them sessionRepositoryProvider and draftDependencyProvider,
        // so it must come after both.
        timelineViewModelProvider = new TimelineViewModelFactory(sessionHandleProvider, activityDependencyProvider, statusSenderProvider,
                timelineContextFactory, draftDependencyProvider, overviewSupportProvider, dependencyHandleProvider, sessionRepositoryProvider);
        mediaViewModelProvider = new TimelineFactory(sessionHandleProvider, dependencyHandleProvider, 2);
        // filtersViewModelProvider passes overviewSupportProvider first, while
        // feedViewModelProvider passes it fourth. Positions differ per factory and must be kept as
        // written.
        filtersViewModelProvider = new OverviewFactory(
                overviewSupportProvider, sessionHandleProvider, dependencyHandleProvider, 1);
        // Takes the database and activity dependency first and draftDependencyProvider last, with
        // ListsFactory index 1.
        draftsViewModelProvider = new ListsFactory(
                appDatabaseProvider, activityDependencyProvider, sessionHandleProvider, draftDependencyProvider, 1);
        // Memoized, and it must exist before the compose and compose options factories that take
        // it.
        streamingHandleProvider = dagger.internal.DoubleCheck.provider(
                new OverviewFactory(dependencyHandleProvider, clientProvider, gsonProvider, 4));
        // sharedDefaults is read once from the static field. The same value goes to both
        // ComposeFactory instances.
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        // This factory and the two ComposeFactory instances take overlapping raw providers in
        // different orders. Since most arguments share the raw Provider type, reordering them by
        // mistake would still compile.
        composeViewModelProvider = new ComposeViewModelFactory(timelineSupportProvider, sessionHandleProvider,
                dependencyHandleProvider, activityDependencyProvider, preferencesProvider, appDatabaseProvider,
                gsonProvider, streamingHandleProvider);
        composeOptionsViewModelProvider = new ComposeFactory(timelineSupportProvider, sessionHandleProvider,
                dependencyHandleProvider, activityDependencyProvider, preferencesProvider, sharedDefaults,
                streamingHandleProvider, 0);
        // Leads with sessionHandleProvider and sharedDefaults and ends with index 1;
        // composeOptionsViewModelProvider above uses index 0.
        settingsViewModelProvider = new ComposeFactory(sessionHandleProvider, sharedDefaults, timelineSupportProvider,
                dependencyHandleProvider, activityDependencyProvider, appDatabaseProvider, gsonProvider, 1);
        // These five CoreFactory view model factories use the indices 0 through 4.
        screenViewModelProvider = new CoreFactory(sessionHandleProvider, 4);
        loginViewModelProvider = new CoreFactory(sessionHandleProvider, 1);
        reportViewModelProvider = new CoreFactory(sessionHandleProvider, 3);
        hashtagsViewModelProvider = new CoreFactory(sessionHandleProvider, 2);
        coreViewModelProvider = new CoreFactory(sessionHandleProvider, 0);
        // Also takes overviewSupportProvider, here as its first argument, with TimelineFactory
        // index 5.
        announcementsViewModelProvider = new TimelineFactory(overviewSupportProvider, dependencyHandleProvider, 5);
        // View model class -> provider of its factory
        LinkedHashMap viewModels = new LinkedHashMap();
        // A view model class registered here appears in the map handed to
        // serviceHandleProvider. A factory built above but not registered here is absent from
        // that map.
        viewModels.put(OverviewViewModel.class, overviewViewModelProvider);
        // Each view model class is put only once, so no entry overwrites another, and the map
        // holds one provider per class.
        viewModels.put(HeadersViewModel.class, feedViewModelProvider);
        viewModels.put(ListsViewModel.class, listsViewModelProvider);
        // AccountSearchViewModel's CoreFactory, index 13, is created inline and kept only in the
        // map, not in a field.
        viewModels.put(AccountSearchViewModel.class, new CoreFactory(sessionHandleProvider, 13));
        viewModels.put(FeedDetailViewModel.class, feedDetailViewModelProvider);
        viewModels.put(FeedEditViewModel.class, feedEditViewModelProvider);
        viewModels.put(SearchViewModel.class, searchViewModelProvider);
        // The search screen's paged search (SearchPagesViewModel), which SearchActivity asks for.
        viewModels.put(repository.SearchPagesViewModel.class, (javax.inject.Provider) () -> new repository.SearchPagesViewModel(
                (SessionHandle) sessionHandleProvider.get(), (SessionHandle) sessionHandleProvider.get(),
                new data.ItemRepository((SessionHandle) sessionHandleProvider.get()),
                (app.dependency.ActivityDependency) activityDependencyProvider.get()));
        // The view models of the account lists that mute and of the followers lists.
        viewModels.put(itemsvm.ItemViewModel.class, (javax.inject.Provider) () -> new itemsvm.ItemViewModel((SessionHandle) sessionHandleProvider.get()));
        // Like the other lambda entries, this one is not memoized: each get() constructs a new
        // view model. The memoized sessionHandleProvider still hands every one of them the same
        // SessionHandle.
        viewModels.put(pagedlist.PagedListViewModel.class, (javax.inject.Provider) () -> new pagedlist.PagedListViewModel((SessionHandle) sessionHandleProvider.get()));
        viewModels.put(ProfileViewModel.class, profileViewModelProvider);
        // Registered factory that carries sessionRepositoryProvider. That provider's lambda runs
        // only on its first get(), because DoubleCheck memoizes the result.
        viewModels.put(TimelineViewModel.class, timelineViewModelProvider);
        viewModels.put(MediaViewModel.class, mediaViewModelProvider);
        viewModels.put(FiltersViewModel.class, filtersViewModelProvider);
        viewModels.put(DraftsViewModel.class, draftsViewModelProvider);
        viewModels.put(ComposeViewModel.class, composeViewModelProvider);
        viewModels.put(ComposeOptionsViewModel.class, composeOptionsViewModelProvider);
        viewModels.put(SettingsViewModel.class, settingsViewModelProvider);
        viewModels.put(ScreenViewModel.class, screenViewModelProvider);
        viewModels.put(LoginViewModel.class, loginViewModelProvider);
        viewModels.put(ReportViewModel.class, reportViewModelProvider);
        viewModels.put(HashtagsViewModel.class, hashtagsViewModelProvider);
        viewModels.put(CoreViewModel.class, coreViewModelProvider);
        viewModels.put(AnnouncementsViewModel.class, announcementsViewModelProvider);
        // The search screen's pages, which SearchPageFragment asks its factory for.
        viewModels.put(searchmodels.PrimarySearchViewModel.class, (javax.inject.Provider) searchmodels.PrimarySearchViewModel::new);
        // Both search page entries use no-argument constructor references, so no provider is read
        // when those view models are created.
        viewModels.put(searchmodels.SecondarySearchViewModel.class, (javax.inject.Provider) searchmodels.SecondarySearchViewModel::new);
        // The Direct tab's conversations, which ConversationsFragment asks its factory for.
        viewModels.put(conversations.ConversationsViewModel.class, (javax.inject.Provider) () -> new conversations.ConversationsViewModel(
                (com.keylesspalace.tusky.db.AppDatabase) appDatabaseProvider.get(), (app.dependency.ActivityDependency) activityDependencyProvider.get()));
        // The cast requires viewModels.a to be a LinkedHashMap at runtime, otherwise it throws
        // ClassCastException. A LinkedHashMap keeps entries in the registration order above.
        GsonSupplier viewModelMapProvider = new GsonSupplier(viewModels);
        // This is built last, so every view model is registered before the map is passed on.
        serviceHandleProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(viewModelMapProvider, 7));
    }

    /**
     * Each call asks both providers for a value and constructs a new ServiceClient. A provider
     * returning another type fails its cast with ClassCastException.
     */
    public static ServiceClient createHandler(AppComponent component) {
        // Both providers are memoized, so repeated calls build separate ServiceClient objects
        // around the same two handles.
        return new ServiceClient((SessionHandle) component.sessionHandleProvider.get(),
                (DependencyHandle) component.dependencyHandleProvider.get());
    }

    /**
     * Returns the constructor's application. It is never null, because a null argument makes the
     * constructor throw.
     */
    public final TuskyApplication getApplication() {
        return application;
    }
}
