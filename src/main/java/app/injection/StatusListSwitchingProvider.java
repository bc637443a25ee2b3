package app.injection;

/**
 * Creates the injector factory chosen by {@code id} for a StatusListActivity's subcomponent,
 * using the second variant of each factory.
 */
public final class StatusListSwitchingProvider implements javax.inject.Provider {
    public final int id;
    public final ActivityComponent subcomponent;

    @Override
    public final Object get() {
        // The id table matches SearchSwitchingProvider, so id 3 means ServiceClientInjectorFactory in both;
        // only the marker type differs. Ids outside 0 to 18 all yield an InjectedActivityInjectorFactory, and
        // each call builds a fresh factory.
        switch (id) {
            case 0:
                // Casting null to the Token type selects the Token overload rather than the Key
                // one. For ServiceEventInjectorFactory and ActivityEventInjectorFactory that means mode 8 instead
                // of mode 7. A bare null could match several reference overloads and fail to
                // compile.
                return new ActionEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (AccountToken) null);
            case 1:
                return new ComponentTargetInjectorFactory(subcomponent.appComponent, subcomponent.self, (StatusToken) null);
            case 2:
                return new SourceEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (TimelineToken) null);
            case 3:
                return new ServiceClientInjectorFactory(subcomponent.appComponent, subcomponent.self, (SearchToken) null);
            case 4:
                return new ClientEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (NotificationToken) null);
            case 5:
                return new SubscriberFactory(subcomponent.appComponent, subcomponent.self, (ConversationToken) null);
            case 6:
                return new ActivityScreenInjectorFactory(subcomponent.appComponent, subcomponent.self, (ComposeToken) null);
            case 7:
                return new FragmentBaseInjectorFactory(subcomponent.appComponent, subcomponent.self, (ProfileToken) null);
            case 8:
                return new DependentFragmentInjectorFactory(subcomponent.appComponent, subcomponent.self, (ListToken) null);
            case 9:
                return new FeedEntryInjectorFactory(subcomponent.appComponent, subcomponent.self, (FilterToken) null);
            case 10:
                return new QueueFragmentInjectorFactory(subcomponent.appComponent, subcomponent.self, (DraftToken) null);
            case 11:
                return new ViewScreenInjectorFactory(subcomponent.appComponent, subcomponent.self, (MediaToken) null);
            case 12:
                return new ContributedInjectorFactory(subcomponent.appComponent, subcomponent.self, (ReportToken) null);
            case 13:
                return new InjectionTargetInjectorFactory(subcomponent.appComponent, subcomponent.self, (PreferenceToken) null);
            case 14:
                return new ServiceEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (ScreenToken) null);
            case 15:
                return new InjectedServiceInjectorFactory(subcomponent.appComponent, subcomponent.self, (LoginToken) null);
            case 16:
                return new ActivityEventInjectorFactory(subcomponent.appComponent, subcomponent.self, (PageToken) null);
            case 17:
                return new NotificationPreferencesInjectorFactory(subcomponent.appComponent, subcomponent.self, (HashtagToken) null);
            case 18:
                return new AccountPreferencesInjectorFactory(subcomponent.appComponent, subcomponent.self, (AnnouncementToken) null);
            default:
                return new InjectedActivityInjectorFactory(subcomponent.appComponent, subcomponent.self, (PollToken) null);
        }
    }

    /**
     * id never changes after construction, so this instance always builds the same kind of
     * factory.
     */
    public StatusListSwitchingProvider(ActivityComponent subcomponent, int id) {
        this.id = id;
        this.subcomponent = subcomponent;
    }
}
