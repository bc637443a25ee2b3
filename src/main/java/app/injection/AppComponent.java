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
    public final AppModules appModule;
    public final TuskyApplication application;
    public DescriptorProvider provider10;
    public DescriptorProvider provider21;
    public DescriptorProvider provider24;
    public DescriptorProvider provider25;
    public DescriptorProvider provider26;
    public DescriptorProvider provider27;
    public DescriptorProvider provider28;
    public MenuProvider typedProvider1;
    public MenuProvider typedProvider0;
    public DescriptorProvider provider0;
    public DescriptorProvider provider1;
    public DescriptorProvider provider2;
    public DescriptorProvider provider3;
    public DescriptorProvider provider4;
    public DescriptorProvider provider5;
    public DescriptorProvider provider6;
    public DescriptorProvider provider7;
    public DescriptorProvider provider8;
    public DescriptorProvider provider9;
    public DescriptorProvider provider11;
    public DescriptorProvider provider12;
    public DescriptorProvider provider13;
    public DescriptorProvider provider14;
    public DescriptorProvider provider15;
    public DescriptorProvider provider16;
    public DescriptorProvider provider17;
    public DescriptorProvider provider18;
    public DescriptorProvider provider19;
    public DescriptorProvider provider20;
    public DescriptorProvider provider22;
    public DescriptorProvider provider23;
    public ModuleProvider appContextProvider;
    public ModuleProvider contextBindingProvider;
    public javax.inject.Provider serviceBaseProvider;
    public javax.inject.Provider appDatabaseProvider;
    public javax.inject.Provider activityDependencyProvider;
    public ModuleProvider preferencesProvider;
    public javax.inject.Provider clientProvider;
    public javax.inject.Provider serviceProvider;
    public javax.inject.Provider sessionHandleProvider;
    public javax.inject.Provider appDependencyProvider;
    public javax.inject.Provider dependencyHandleProvider;
    public javax.inject.Provider activityDependencyBProvider;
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
    public javax.inject.Provider serviceHandleProvider;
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
        provider10 = new DescriptorProvider(this, 10);
        provider21 = new DescriptorProvider(this, 21);
        provider24 = new DescriptorProvider(this, 24);
        provider25 = new DescriptorProvider(this, 25);
        provider26 = new DescriptorProvider(this, 26);
        provider27 = new DescriptorProvider(this, 27);
        provider28 = new DescriptorProvider(this, 28);
        typedProvider1 = new MenuProvider(this, 1);
        typedProvider0 = new MenuProvider(this, 0);
        provider0 = new DescriptorProvider(this, 0);
        provider1 = new DescriptorProvider(this, 1);
        provider2 = new DescriptorProvider(this, 2);
        provider3 = new DescriptorProvider(this, 3);
        provider4 = new DescriptorProvider(this, 4);
        provider5 = new DescriptorProvider(this, 5);
        provider6 = new DescriptorProvider(this, 6);
        provider7 = new DescriptorProvider(this, 7);
        provider8 = new DescriptorProvider(this, 8);
        provider9 = new DescriptorProvider(this, 9);
        provider11 = new DescriptorProvider(this, 11);
        provider12 = new DescriptorProvider(this, 12);
        provider13 = new DescriptorProvider(this, 13);
        provider14 = new DescriptorProvider(this, 14);
        provider15 = new DescriptorProvider(this, 15);
        provider16 = new DescriptorProvider(this, 16);
        provider17 = new DescriptorProvider(this, 17);
        provider18 = new DescriptorProvider(this, 18);
        provider19 = new DescriptorProvider(this, 19);
        provider20 = new DescriptorProvider(this, 20);
        provider22 = new DescriptorProvider(this, 22);
        provider23 = new DescriptorProvider(this, 23);
        // The null check runs after the switching providers exist but before anything wraps
        // application. A null application throws NullPointerException, and no component is
        // returned.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        dagger.internal.Factory applicationInstance = dagger.internal.InstanceFactory.create(application);
        appContextProvider = new ModuleProvider(appModule, applicationInstance, 0);
        contextBindingProvider = new ModuleProvider(appModule, appContextProvider, 1);
        // Each provider below takes its dependencies as constructor arguments, so it must be built
        // after them. Moving a line above a field it uses passes null. For example,
        // serviceProvider needs clientProvider and serviceBaseProvider. clientProvider in turn
        // needs activityDependencyProvider, contextBindingProvider and preferencesProvider.
        serviceBaseProvider = dagger.internal.DoubleCheck.provider(new GsonSupplier((NetworkModule) serviceModule));
        // serviceHelperProvider stays local because only appDatabaseProvider uses it.
        javax.inject.Provider serviceHelperProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(serviceBaseProvider, 6));
        appDatabaseProvider = dagger.internal.DoubleCheck.provider(
                new PairedModuleProvider(appModule, contextBindingProvider, serviceHelperProvider, 3));
        activityDependencyProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(appDatabaseProvider, 5));
        preferencesProvider = new ModuleProvider(appModule, appContextProvider, 2);
        clientProvider = dagger.internal.DoubleCheck.provider(
                new ListsFactory(serviceModule, activityDependencyProvider, contextBindingProvider, preferencesProvider));
        serviceProvider = dagger.internal.DoubleCheck.provider(new PairedModuleProvider(serviceModule, clientProvider, serviceBaseProvider, 2));
        sessionHandleProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(serviceModule, serviceProvider, 3));
        appDependencyProvider = dagger.internal.DoubleCheck.provider(new CoreFactory(contextBindingProvider, 9));
        dependencyHandleProvider = dagger.internal.DoubleCheck.provider(core.DependencyHandle.PROVIDER);
        activityDependencyBProvider = dagger.internal.DoubleCheck.provider(new TimelineFactory(appDatabaseProvider, activityDependencyProvider, 3));
        // overviewSupportProvider is one instance shared by the feed, timeline and filters view
        // model factories. It is built before all three. Unlike the shared providers above, view
        // model factories are stored without q8.a_2.a.
        overviewViewModelProvider = new OverviewFactory(sessionHandleProvider, dependencyHandleProvider, activityDependencyProvider, 0);
        overviewSupportProvider = new OverviewFactory(sessionHandleProvider, appDatabaseProvider, activityDependencyProvider, 3);
        feedViewModelProvider = new ListsFactory(
                sessionHandleProvider, dependencyHandleProvider, appContextProvider, overviewSupportProvider, 3);
        timelineSupportProvider = new TimelineFactory(sessionHandleProvider, dependencyHandleProvider, 4);
        listsViewModelProvider = new CoreFactory(sessionHandleProvider, 12);
        feedDetailViewModelProvider = new CoreFactory(sessionHandleProvider, 11);
        feedEditViewModelProvider = new CoreFactory(sessionHandleProvider, 10);
        searchViewModelProvider = new TimelineFactory(sessionHandleProvider, dependencyHandleProvider, 1);
        // profileSourceProvider and timelineSourceProvider both come from serviceModule. They
        // differ only in the providers they are given and their trailing int.
        javax.inject.Provider profileSourceProvider = dagger.internal.DoubleCheck.provider(
                new PairedModuleProvider(serviceModule, clientProvider, serviceBaseProvider, 1));
        profileViewModelProvider = new ListsFactory(
                sessionHandleProvider, dependencyHandleProvider, timelineSupportProvider, activityDependencyProvider, 2);
        javax.inject.Provider timelineSourceProvider = dagger.internal.DoubleCheck.provider(
                new PairedModuleProvider(serviceModule, serviceProvider, clientProvider, 0));
        statusSenderProvider = dagger.internal.DoubleCheck.provider(new TimelineFactory(contextBindingProvider, timelineSourceProvider, 0));
        // Both factories stay local. draftDependencyProvider is the same instance handed to the
        // timeline and drafts view model factories.
        CoreFactory timelineContextFactory = new CoreFactory(contextBindingProvider, 8);
        draftDependencyProvider = new OverviewFactory(
                contextBindingProvider, clientProvider, appDatabaseProvider, 2);
        // The active account's cached home timeline, whose actions the timeline view model runs.
        sessionRepositoryProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) () -> new app.feed2.SessionRepository(
                (SessionHandle) sessionHandleProvider.get(), (com.keylesspalace.tusky.db.AppDatabase) appDatabaseProvider.get(),
                (app.dependency.ActivityDependency) activityDependencyProvider.get()));
        timelineViewModelProvider = new TimelineViewModelFactory(sessionHandleProvider, activityDependencyProvider, statusSenderProvider,
                timelineContextFactory, draftDependencyProvider, overviewSupportProvider, dependencyHandleProvider, sessionRepositoryProvider);
        mediaViewModelProvider = new TimelineFactory(sessionHandleProvider, dependencyHandleProvider, 2);
        filtersViewModelProvider = new OverviewFactory(
                overviewSupportProvider, sessionHandleProvider, dependencyHandleProvider, 1);
        draftsViewModelProvider = new ListsFactory(
                appDatabaseProvider, activityDependencyProvider, sessionHandleProvider, draftDependencyProvider, 1);
        streamingHandleProvider = dagger.internal.DoubleCheck.provider(
                new OverviewFactory(dependencyHandleProvider, clientProvider, serviceBaseProvider, 4));
        // sharedDefaults is read once from the static field. The same value goes to both
        // ComposeFactory instances.
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        composeViewModelProvider = new ComposeViewModelFactory(timelineSupportProvider, sessionHandleProvider,
                dependencyHandleProvider, activityDependencyProvider, preferencesProvider, appDatabaseProvider,
                serviceBaseProvider, streamingHandleProvider);
        composeOptionsViewModelProvider = new ComposeFactory(timelineSupportProvider, sessionHandleProvider,
                dependencyHandleProvider, activityDependencyProvider, preferencesProvider, sharedDefaults,
                streamingHandleProvider, 0);
        settingsViewModelProvider = new ComposeFactory(sessionHandleProvider, sharedDefaults, timelineSupportProvider,
                dependencyHandleProvider, activityDependencyProvider, appDatabaseProvider, serviceBaseProvider, 1);
        screenViewModelProvider = new CoreFactory(sessionHandleProvider, 4);
        loginViewModelProvider = new CoreFactory(sessionHandleProvider, 1);
        reportViewModelProvider = new CoreFactory(sessionHandleProvider, 3);
        hashtagsViewModelProvider = new CoreFactory(sessionHandleProvider, 2);
        coreViewModelProvider = new CoreFactory(sessionHandleProvider, 0);
        announcementsViewModelProvider = new TimelineFactory(overviewSupportProvider, dependencyHandleProvider, 5);
        // View model class -> provider of its factory
        LinkedHashMap viewModels = new LinkedHashMap();
        // A view model class registered here appears in the map handed to
        // serviceHandleProvider. A factory built above but not registered here is absent from
        // that map.
        viewModels.put(OverviewViewModel.class, overviewViewModelProvider);
        viewModels.put(HeadersViewModel.class, feedViewModelProvider);
        viewModels.put(ListsViewModel.class, listsViewModelProvider);
        viewModels.put(AccountSearchViewModel.class, new CoreFactory(sessionHandleProvider, 13));
        viewModels.put(FeedDetailViewModel.class, feedDetailViewModelProvider);
        viewModels.put(FeedEditViewModel.class, feedEditViewModelProvider);
        viewModels.put(SearchViewModel.class, searchViewModelProvider);
        // The search screen's paged search (MainViewModel), which SearchActivity asks for.
        viewModels.put(repository.MainViewModel.class, (javax.inject.Provider) () -> new repository.MainViewModel(
                (SessionHandle) sessionHandleProvider.get(), (SessionHandle) sessionHandleProvider.get(),
                new data.ItemRepository((SessionHandle) sessionHandleProvider.get()),
                (app.dependency.ActivityDependency) activityDependencyProvider.get()));
        // The view models of the account lists that mute and of the followers lists.
        viewModels.put(itemsvm.ItemViewModel.class, (javax.inject.Provider) () -> new itemsvm.ItemViewModel((SessionHandle) sessionHandleProvider.get()));
        viewModels.put(pagedlist.PagedListViewModel.class, (javax.inject.Provider) () -> new pagedlist.PagedListViewModel((SessionHandle) sessionHandleProvider.get()));
        viewModels.put(ProfileViewModel.class, profileViewModelProvider);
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
        return new ServiceClient((SessionHandle) component.sessionHandleProvider.get(),
                (DependencyHandle) component.dependencyHandleProvider.get());
    }

    public final TuskyApplication getApplication() {
        return application;
    }
}
