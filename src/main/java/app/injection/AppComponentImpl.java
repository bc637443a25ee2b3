package app.injection;

import app.announcements.AnnouncementsViewModel;
import app.common.SharedDefaults;
import app.common.SharedEvents;
import app.compose.ComposeFactory;
import app.compose.ComposeOptionsViewModel;
import app.compose.ComposeViewModel;
import app.compose.ComposeViewModelFactory;
import app.core.CoreFactory;
import app.core.CoreViewModel;
import app.drafts.DraftsViewModel;
import app.feed.FeedDetailViewModel;
import app.feed.FeedEditViewModel;
import app.feed.FeedViewModel;
import app.filters.FiltersViewModel;
import app.hashtags.HashtagsViewModel;
import app.lists.ListsFactory;
import app.accounts.ListsViewModel;
import app.login.LoginViewModel;
import app.media.MediaViewModel;
import app.module.AppModules;
import app.overview.OverviewFactory;
import app.overview.OverviewViewModel;
import app.profile.ProfileViewModel;
import app.report.ReportViewModel;
import app.screen.ScreenViewModel;
import app.search.SearchViewModel;
import app.service.ServiceClient;
import app.settings.SettingsViewModel;
import app.store.DataStore;
import app.timeline.TimelineFactory;
import app.timeline.TimelineViewModel;
import app.timeline.TimelineViewModelFactory;
import com.keylesspalace.tusky.TuskyApplication;

import java.util.LinkedHashMap;

/**
 * Application-wide component holding the providers and the view model map.
 */
public final class AppComponentImpl {
    /**
     * self always refers to this same object.
     */
    public final AppComponentImpl self = this;
    public final AppModules appModule;
    public final TuskyApplication application;
    public SwitchingProvider switchingProvider10;
    public SwitchingProvider switchingProvider21;
    public SwitchingProvider switchingProvider24;
    public SwitchingProvider switchingProvider25;
    public SwitchingProvider switchingProvider26;
    public SwitchingProvider switchingProvider27;
    public SwitchingProvider switchingProvider28;
    public FactorySwitchingProvider factoryProvider1;
    public FactorySwitchingProvider factoryProvider0;
    public SwitchingProvider switchingProvider0;
    public SwitchingProvider switchingProvider1;
    public SwitchingProvider switchingProvider2;
    public SwitchingProvider switchingProvider3;
    public SwitchingProvider switchingProvider4;
    public SwitchingProvider switchingProvider5;
    public SwitchingProvider switchingProvider6;
    public SwitchingProvider switchingProvider7;
    public SwitchingProvider switchingProvider8;
    public SwitchingProvider switchingProvider9;
    public SwitchingProvider switchingProvider11;
    public SwitchingProvider switchingProvider12;
    public SwitchingProvider switchingProvider13;
    public SwitchingProvider switchingProvider14;
    public SwitchingProvider switchingProvider15;
    public SwitchingProvider switchingProvider16;
    public SwitchingProvider switchingProvider17;
    public SwitchingProvider switchingProvider18;
    public SwitchingProvider switchingProvider19;
    public SwitchingProvider switchingProvider20;
    public SwitchingProvider switchingProvider22;
    public SwitchingProvider switchingProvider23;
    public ModuleProvider appContextProvider;
    public ModuleProvider contextBindingProvider;
    public u9.a_2 serviceBaseProvider;
    public u9.a_2 primaryStoreProvider;
    public u9.a_2 storeAccessProvider;
    public ModuleProvider contextServiceProvider;
    public u9.a_2 clientProvider;
    public u9.a_2 serviceProvider;
    public u9.a_2 dataStoreProvider;
    public u9.a_2 contextHelperProvider;
    public u9.a_2 sharedEventsProvider;
    public u9.a_2 storeHelperProvider;
    public OverviewFactory overviewViewModelProvider;
    public OverviewFactory overviewSupportProvider;
    public ListsFactory feedViewModelProvider;
    public TimelineFactory timelineSupportProvider;
    public ListsFactory listsViewModelProvider;
    public CoreFactory feedDetailViewModelProvider;
    public CoreFactory feedEditViewModelProvider;
    public TimelineFactory searchViewModelProvider;
    public ListsFactory profileViewModelProvider;
    public u9.a_2 timelineStoreProvider;
    public TimelineViewModelFactory timelineViewModelProvider;
    public TimelineFactory mediaViewModelProvider;
    public OverviewFactory filtersViewModelProvider;
    public ListsFactory draftsViewModelProvider;
    public u9.a_2 sharedHelperProvider;
    public ComposeViewModelFactory composeViewModelProvider;
    public ComposeFactory composeOptionsViewModelProvider;
    public ComposeFactory settingsViewModelProvider;
    public CoreFactory screenViewModelProvider;
    public CoreFactory loginViewModelProvider;
    public CoreFactory reportViewModelProvider;
    public CoreFactory hashtagsViewModelProvider;
    public CoreFactory coreViewModelProvider;
    public TimelineFactory announcementsViewModelProvider;
    public u9.a_2 viewModelFactoryProvider;

    /**
     * appModule and serviceModule share the type AppModules, so swapping them still compiles;
     * argument order must be kept.
     */
    public AppComponentImpl(AppModules appModule, AppModules serviceModule, TuskyApplication application) {
        this.appModule = appModule;
        this.application = application;
        // These switching providers receive only this and their index. They are created before any
        // of the module providers below are assigned.
        switchingProvider10 = new SwitchingProvider(this, 10);
        switchingProvider21 = new SwitchingProvider(this, 21);
        switchingProvider24 = new SwitchingProvider(this, 24);
        switchingProvider25 = new SwitchingProvider(this, 25);
        switchingProvider26 = new SwitchingProvider(this, 26);
        switchingProvider27 = new SwitchingProvider(this, 27);
        switchingProvider28 = new SwitchingProvider(this, 28);
        factoryProvider1 = new FactorySwitchingProvider(this, 1);
        factoryProvider0 = new FactorySwitchingProvider(this, 0);
        switchingProvider0 = new SwitchingProvider(this, 0);
        switchingProvider1 = new SwitchingProvider(this, 1);
        switchingProvider2 = new SwitchingProvider(this, 2);
        switchingProvider3 = new SwitchingProvider(this, 3);
        switchingProvider4 = new SwitchingProvider(this, 4);
        switchingProvider5 = new SwitchingProvider(this, 5);
        switchingProvider6 = new SwitchingProvider(this, 6);
        switchingProvider7 = new SwitchingProvider(this, 7);
        switchingProvider8 = new SwitchingProvider(this, 8);
        switchingProvider9 = new SwitchingProvider(this, 9);
        switchingProvider11 = new SwitchingProvider(this, 11);
        switchingProvider12 = new SwitchingProvider(this, 12);
        switchingProvider13 = new SwitchingProvider(this, 13);
        switchingProvider14 = new SwitchingProvider(this, 14);
        switchingProvider15 = new SwitchingProvider(this, 15);
        switchingProvider16 = new SwitchingProvider(this, 16);
        switchingProvider17 = new SwitchingProvider(this, 17);
        switchingProvider18 = new SwitchingProvider(this, 18);
        switchingProvider19 = new SwitchingProvider(this, 19);
        switchingProvider20 = new SwitchingProvider(this, 20);
        switchingProvider22 = new SwitchingProvider(this, 22);
        switchingProvider23 = new SwitchingProvider(this, 23);
        // The null check runs after the switching providers exist but before anything wraps
        // application. A null application throws NullPointerException, and no component is
        // returned.
        if (application == null) {
            throw new NullPointerException("instance cannot be null");
        }
        q8.c_2 applicationInstance = new q8.c_2(application);
        appContextProvider = new ModuleProvider(appModule, applicationInstance, 0);
        contextBindingProvider = new ModuleProvider(appModule, appContextProvider, 1);
        // Each provider below takes its dependencies as constructor arguments, so it must be built
        // after them. Moving a line above a field it uses passes null. For example,
        // serviceProvider needs clientProvider and serviceBaseProvider. clientProvider in turn
        // needs storeAccessProvider, contextBindingProvider and contextServiceProvider.
        serviceBaseProvider = q8.a_2.a(new SingleArgProvider(serviceModule));
        // serviceHelperProvider stays local because only primaryStoreProvider uses it.
        u9.a_2 serviceHelperProvider = q8.a_2.a(new CoreFactory(serviceBaseProvider, 6));
        primaryStoreProvider = q8.a_2.a(
                new PairedModuleProvider(appModule, contextBindingProvider, serviceHelperProvider, 3));
        storeAccessProvider = q8.a_2.a(new CoreFactory(primaryStoreProvider, 5));
        contextServiceProvider = new ModuleProvider(appModule, appContextProvider, 2);
        clientProvider = q8.a_2.a(
                new ListsFactory(serviceModule, storeAccessProvider, contextBindingProvider, contextServiceProvider));
        serviceProvider = q8.a_2.a(new PairedModuleProvider(serviceModule, clientProvider, serviceBaseProvider, 2));
        dataStoreProvider = q8.a_2.a(new ModuleProvider(serviceModule, serviceProvider, 3));
        contextHelperProvider = q8.a_2.a(new CoreFactory(contextBindingProvider, 9));
        sharedEventsProvider = q8.a_2.a(com.bumptech.glide.d_2.a);
        storeHelperProvider = q8.a_2.a(new TimelineFactory(primaryStoreProvider, storeAccessProvider, 3));
        // overviewSupportProvider is one instance shared by the feed, timeline and filters view
        // model factories. It is built before all three. Unlike the shared providers above, view
        // model factories are stored without q8.a_2.a.
        overviewViewModelProvider = new OverviewFactory(dataStoreProvider, sharedEventsProvider, storeAccessProvider, 0);
        overviewSupportProvider = new OverviewFactory(dataStoreProvider, primaryStoreProvider, storeAccessProvider, 3);
        feedViewModelProvider = new ListsFactory(
                dataStoreProvider, sharedEventsProvider, appContextProvider, overviewSupportProvider, 3);
        timelineSupportProvider = new TimelineFactory(dataStoreProvider, sharedEventsProvider, 4);
        listsViewModelProvider = new ListsFactory(
                timelineSupportProvider, primaryStoreProvider, storeAccessProvider, dataStoreProvider, 0);
        feedDetailViewModelProvider = new CoreFactory(dataStoreProvider, 11);
        feedEditViewModelProvider = new CoreFactory(dataStoreProvider, 10);
        searchViewModelProvider = new TimelineFactory(dataStoreProvider, sharedEventsProvider, 1);
        // profileSourceProvider and timelineSourceProvider both come from serviceModule. They
        // differ only in the providers they are given and their trailing int.
        u9.a_2 profileSourceProvider = q8.a_2.a(
                new PairedModuleProvider(serviceModule, clientProvider, serviceBaseProvider, 1));
        profileViewModelProvider = new ListsFactory(
                dataStoreProvider, profileSourceProvider, timelineSupportProvider, storeAccessProvider, 2);
        u9.a_2 timelineSourceProvider = q8.a_2.a(
                new PairedModuleProvider(serviceModule, serviceProvider, clientProvider, 0));
        timelineStoreProvider = q8.a_2.a(new TimelineFactory(contextBindingProvider, timelineSourceProvider, 0));
        // Both factories stay local. draftSupportFactory is the same instance handed to the
        // timeline and drafts view model factories.
        CoreFactory timelineContextFactory = new CoreFactory(contextBindingProvider, 8);
        OverviewFactory draftSupportFactory = new OverviewFactory(
                contextBindingProvider, clientProvider, primaryStoreProvider, 2);
        timelineViewModelProvider = new TimelineViewModelFactory(dataStoreProvider, storeAccessProvider,
                timelineStoreProvider, timelineContextFactory, draftSupportFactory, overviewSupportProvider);
        mediaViewModelProvider = new TimelineFactory(dataStoreProvider, sharedEventsProvider, 2);
        filtersViewModelProvider = new OverviewFactory(
                overviewSupportProvider, dataStoreProvider, sharedEventsProvider, 1);
        draftsViewModelProvider = new ListsFactory(
                primaryStoreProvider, storeAccessProvider, dataStoreProvider, draftSupportFactory, 1);
        sharedHelperProvider = q8.a_2.a(
                new OverviewFactory(sharedEventsProvider, clientProvider, serviceBaseProvider, 4));
        // sharedDefaults is read once from the static field. The same value goes to both
        // ComposeFactory instances.
        SharedDefaults sharedDefaults = com.bumptech.glide.d_2.g;
        composeViewModelProvider = new ComposeViewModelFactory(timelineSupportProvider, dataStoreProvider,
                sharedEventsProvider, storeAccessProvider, contextServiceProvider, primaryStoreProvider,
                serviceBaseProvider, sharedHelperProvider);
        composeOptionsViewModelProvider = new ComposeFactory(timelineSupportProvider, dataStoreProvider,
                sharedEventsProvider, storeAccessProvider, contextServiceProvider, sharedDefaults,
                sharedHelperProvider, 0);
        settingsViewModelProvider = new ComposeFactory(dataStoreProvider, sharedDefaults, timelineSupportProvider,
                sharedEventsProvider, storeAccessProvider, primaryStoreProvider, serviceBaseProvider, 1);
        screenViewModelProvider = new CoreFactory(dataStoreProvider, 4);
        loginViewModelProvider = new CoreFactory(dataStoreProvider, 1);
        reportViewModelProvider = new CoreFactory(dataStoreProvider, 3);
        hashtagsViewModelProvider = new CoreFactory(dataStoreProvider, 2);
        coreViewModelProvider = new CoreFactory(dataStoreProvider, 0);
        announcementsViewModelProvider = new TimelineFactory(storeAccessProvider, contextServiceProvider, 5);
        // View model class -> provider of its factory
        q8.d_2 viewModels = new q8.d_2();
        // A view model class registered here appears in the map handed to
        // viewModelFactoryProvider. A factory built above but not registered here is absent from
        // that map.
        viewModels.t(OverviewViewModel.class, overviewViewModelProvider);
        viewModels.t(FeedViewModel.class, feedViewModelProvider);
        viewModels.t(ListsViewModel.class, listsViewModelProvider);
        viewModels.t(FeedDetailViewModel.class, feedDetailViewModelProvider);
        viewModels.t(FeedEditViewModel.class, feedEditViewModelProvider);
        viewModels.t(SearchViewModel.class, searchViewModelProvider);
        viewModels.t(ProfileViewModel.class, profileViewModelProvider);
        viewModels.t(TimelineViewModel.class, timelineViewModelProvider);
        viewModels.t(MediaViewModel.class, mediaViewModelProvider);
        viewModels.t(FiltersViewModel.class, filtersViewModelProvider);
        viewModels.t(DraftsViewModel.class, draftsViewModelProvider);
        viewModels.t(ComposeViewModel.class, composeViewModelProvider);
        viewModels.t(ComposeOptionsViewModel.class, composeOptionsViewModelProvider);
        viewModels.t(SettingsViewModel.class, settingsViewModelProvider);
        viewModels.t(ScreenViewModel.class, screenViewModelProvider);
        viewModels.t(LoginViewModel.class, loginViewModelProvider);
        viewModels.t(ReportViewModel.class, reportViewModelProvider);
        viewModels.t(HashtagsViewModel.class, hashtagsViewModelProvider);
        viewModels.t(CoreViewModel.class, coreViewModelProvider);
        viewModels.t(AnnouncementsViewModel.class, announcementsViewModelProvider);
        // The cast requires viewModels.a to be a LinkedHashMap at runtime, otherwise it throws
        // ClassCastException. A LinkedHashMap keeps entries in the registration order above.
        SingleArgProvider viewModelMapProvider = new SingleArgProvider((LinkedHashMap) viewModels.a);
        // This is built last, so every view model is registered before the map is passed on.
        viewModelFactoryProvider = q8.a_2.a(new CoreFactory(viewModelMapProvider, 7));
    }

    /**
     * Each call asks both providers for a value and constructs a new ServiceClient. A provider
     * returning another type fails its cast with ClassCastException.
     */
    public static ServiceClient createServiceClient(AppComponentImpl component) {
        return new ServiceClient((DataStore) component.dataStoreProvider.get(),
                (SharedEvents) component.sharedEventsProvider.get());
    }

    public final TuskyApplication getApplication() {
        return application;
    }
}
