/*
 * Turns a fixed integer kind into a newly built injector factory each time get() is called, and
 * passes each factory the owner's appComponent and self. The provider holds only the owner and the
 * kind, and both are set once in the constructor. get() reads owner.appComponent and owner.self at
 * call time, not at construction, so it hands over whatever those fields hold when it runs.
 * Nothing is cached, so two calls give two distinct objects.
 */
package app.injection;

/**
 * An InstanceListActivity's provider: maps kinds 0 to 18 to the same factory types as SwitchingProvider but uses the two-argument
 * constructors. Kinds outside that range yield InjectedActivityInjectorFactory.
 */
public final class InstanceListSwitchingProvider implements javax.inject.Provider {
    public final ActivityComponent owner;
    /**
     * Fixed for the provider's lifetime, so a given instance always returns the same factory type;
     * for example, kind 9 yields a FeedEntryInjectorFactory on every call.
     */
    public final int kind;

    public InstanceListSwitchingProvider(ActivityComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ActionEventInjectorFactory(owner.appComponent, owner.self);
            case 1:
                return new ComponentTargetInjectorFactory(owner.appComponent, owner.self);
            case 2:
                return new SourceEventInjectorFactory(owner.appComponent, owner.self);
            case 3:
                return new ServiceClientInjectorFactory(owner.appComponent, owner.self);
            case 4:
                return new ClientEventInjectorFactory(owner.appComponent, owner.self);
            case 5:
                return new SubscriberFactory(owner.appComponent, owner.self);
            case 6:
                return new ActivityScreenInjectorFactory(owner.appComponent, owner.self);
            case 7:
                // The two-argument overload gives kind 0. So this FragmentBaseInjectorFactory, and the
                // QueueFragmentInjectorFactory below, start at kind 0, where SwitchingProvider's start at kind 1.
                return new FragmentBaseInjectorFactory(owner.appComponent, owner.self);
            case 8:
                return new DependentFragmentInjectorFactory(owner.appComponent, owner.self);
            case 9:
                return new FeedEntryInjectorFactory(owner.appComponent, owner.self);
            case 10:
                return new QueueFragmentInjectorFactory(owner.appComponent, owner.self);
            case 11:
                return new ViewScreenInjectorFactory(owner.appComponent, owner.self);
            case 12:
                return new ContributedInjectorFactory(owner.appComponent, owner.self);
            case 13:
                return new InjectionTargetInjectorFactory(owner.appComponent, owner.self);
            case 14:
                return new ServiceEventInjectorFactory(owner.appComponent, owner.self);
            case 15:
                return new InjectedServiceInjectorFactory(owner.appComponent, owner.self);
            case 16:
                return new ActivityEventInjectorFactory(owner.appComponent, owner.self);
            case 17:
                return new NotificationPreferencesInjectorFactory(owner.appComponent, owner.self);
            case 18:
                return new AccountPreferencesInjectorFactory(owner.appComponent, owner.self);
            default:
                // A bad kind raises no error: 19 or -1 both reach this branch and quietly return
                // this factory, so a mistyped kind shows up only as the wrong factory type.
                return new InjectedActivityInjectorFactory(owner.appComponent, owner.self);
        }
    }
}
