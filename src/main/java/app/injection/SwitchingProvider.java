/*
 * Builds one of twenty factory types on demand, chosen by a fixed integer kind and fed by the
 * owning activity component. Each get call reads the owner's appComponent and self fields and
 * hands them, with a trailing 0, to a fresh constructor call, so nothing is cached between calls.
 * Because both fields are final, one provider yields the same factory type every time.
 */
package app.injection;

public class SwitchingProvider implements javax.inject.Provider {
    /**
     * Source of appComponent and self for every factory built; get dereferences it on each call,
     * so a null owner fails with NullPointerException there, not at construction.
     */
    public final ActivityComponent owner;
    /**
     * Selects the factory type; for example kind 5 makes get return a SubscriberFactory.
     */
    public final int kind;

    /**
     * Stores both arguments unchecked; an out-of-range kind is accepted here and resolved by the
     * default branch in get.
     */
    public SwitchingProvider(ActivityComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Kinds 0 to 18 each name one factory type. Any other value, including a negative one,
        // yields InjectedActivityInjectorFactory.
        switch (kind) {
            case 0:
                // Every branch passes the same three arguments; only the constructed type differs
                // between cases.
                return new ActionEventInjectorFactory(owner.appComponent, owner.self, 0);
            case 1:
                return new ComponentTargetInjectorFactory(owner.appComponent, owner.self, 0);
            case 2:
                return new SourceEventInjectorFactory(owner.appComponent, owner.self, 0);
            case 3:
                return new ServiceClientInjectorFactory(owner.appComponent, owner.self, 0);
            case 4:
                return new ClientEventInjectorFactory(owner.appComponent, owner.self, 0);
            case 5:
                return new SubscriberFactory(owner.appComponent, owner.self, 0);
            case 6:
                return new ActivityScreenInjectorFactory(owner.appComponent, owner.self, 0);
            case 7:
                return new FragmentBaseInjectorFactory(owner.appComponent, owner.self, 0);
            case 8:
                return new DependentFragmentInjectorFactory(owner.appComponent, owner.self, 0);
            case 9:
                return new FeedEntryInjectorFactory(owner.appComponent, owner.self, 0);
            case 10:
                // The 0 passed here does not become the new object's kind. QueueFragmentInjectorFactory's int
                // overload ignores the value and sets kind 1, and FragmentBaseInjectorFactory at kind 7 does
                // the same.
                return new QueueFragmentInjectorFactory(owner.appComponent, owner.self, 0);
            case 11:
                return new ViewScreenInjectorFactory(owner.appComponent, owner.self, 0);
            case 12:
                return new ContributedInjectorFactory(owner.appComponent, owner.self, 0);
            case 13:
                return new InjectionTargetInjectorFactory(owner.appComponent, owner.self, 0);
            case 14:
                return new ServiceEventInjectorFactory(owner.appComponent, owner.self, 0);
            case 15:
                return new InjectedServiceInjectorFactory(owner.appComponent, owner.self, 0);
            case 16:
                return new ActivityEventInjectorFactory(owner.appComponent, owner.self, 0);
            case 17:
                return new NotificationPreferencesInjectorFactory(owner.appComponent, owner.self, 0);
            case 18:
                return new AccountPreferencesInjectorFactory(owner.appComponent, owner.self, 0);
            default:
                return new InjectedActivityInjectorFactory(owner.appComponent, owner.self, 0);
        }
    }
}
