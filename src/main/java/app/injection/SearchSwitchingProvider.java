package app.injection;

/**
 * Creates the injector factory chosen by {@code id} for a SearchActivity's subcomponent.
 */
public final class SearchSwitchingProvider implements javax.inject.Provider {
    public final int id;
    public final ActivityComponent subcomponent;

    @Override
    public final Object get() {
        // Ids 0 to 18 each map to one factory. Any other id, negative or above 18, falls to the
        // default and yields an InjectedActivityInjectorFactory. Every call builds a new factory instance.
        switch (id) {
            case 0:
                // The typed null only selects a constructor overload and its value is never read.
                // Casting to the Key type picks each factory's Key variant. For example, ScreenKey
                // gives ServiceEventInjectorFactory mode 7 and PageKey gives ActivityEventInjectorFactory mode 7.
                return new ActionEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (AccountKey) null);
            case 1:
                return new ComponentTargetInjectorFactory(subcomponent.appComponent, subcomponent.self, (StatusKey) null);
            case 2:
                return new SourceEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (TimelineKey) null);
            case 3:
                return new ServiceClientInjectorFactory(subcomponent.appComponent, subcomponent.self, (SearchKey) null);
            case 4:
                return new ClientEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (NotificationKey) null);
            case 5:
                return new SubscriberFactory(subcomponent.appComponent, subcomponent.self, (ConversationKey) null);
            case 6:
                return new ActivityScreenInjectorFactory(subcomponent.appComponent, subcomponent.self, (ComposeKey) null);
            case 7:
                return new FragmentBaseInjectorFactory(subcomponent.appComponent, subcomponent.self, (ProfileKey) null);
            case 8:
                return new DependentFragmentInjectorFactory(subcomponent.appComponent, subcomponent.self, (ListKey) null);
            case 9:
                return new FeedEntryInjectorFactory(subcomponent.appComponent, subcomponent.self, (FilterKey) null);
            case 10:
                return new QueueFragmentInjectorFactory(subcomponent.appComponent, subcomponent.self, (DraftKey) null);
            case 11:
                return new ViewScreenInjectorFactory(subcomponent.appComponent, subcomponent.self, (MediaKey) null);
            case 12:
                return new ContributedInjectorFactory(subcomponent.appComponent, subcomponent.self, (ReportKey) null);
            case 13:
                return new InjectionTargetInjectorFactory(subcomponent.appComponent, subcomponent.self, (PreferenceKey) null);
            case 14:
                return new ServiceEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (ScreenKey) null);
            case 15:
                return new InjectedServiceInjectorFactory(subcomponent.appComponent, subcomponent.self, (LoginKey) null);
            case 16:
                return new ActivityEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (PageKey) null);
            case 17:
                return new NotificationPreferencesInjectorFactory(subcomponent.appComponent, subcomponent.self, (HashtagKey) null);
            case 18:
                return new AccountPreferencesInjectorFactory(subcomponent.appComponent, subcomponent.self, (AnnouncementKey) null);
            default:
                return new InjectedActivityInjectorFactory(subcomponent.appComponent, subcomponent.self, (PollKey) null);
        }
    }

    /**
     * id is fixed for the life of this object. Pass 0 to 18 for a listed factory, or 19 for the
     * poll factory.
     */
    public SearchSwitchingProvider(ActivityComponent subcomponent, int id) {
        this.id = id;
        this.subcomponent = subcomponent;
    }
}
