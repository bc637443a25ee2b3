/*
 * Turns a fixed kind number into a new injector factory on each get call, passing every factory
 * the owner's appComponent and self plus a null cast to a marker type. The cast type, never the
 * null value, decides which constructor overload runs, and through it which id the factory
 * records. Owner and kind are set once at construction.
 */
package app.injection;

import markers.VariantToken;
import tags.VariantTag;

/**
 * An AccountListActivity's provider: maps kinds to the same factory types as SwitchingProvider but passes each constructor a typed
 * null. Values outside 0 to 18 yield InjectedActivityInjectorFactory.
 */
public final class AccountListSwitchingProvider implements javax.inject.Provider {
    /**
     * Supplies the first two constructor arguments of every factory this provider builds.
     */
    public final ActivityComponent owner;
    /**
     * Chooses the factory type; for example kind 10 always yields a QueueFragmentInjectorFactory.
     */
    public final int kind;

    public AccountListSwitchingProvider(ActivityComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Builds a new instance on each call, so two calls on the same provider give two distinct
     * factories.
     */
    @Override
    public Object get() {
        // The cast picks the overload. For QueueFragmentInjectorFactory and FragmentBaseInjectorFactory a bare null would
        // match several overloads and would not compile, and neither class reads the value.
        switch (kind) {
            case 0:
                // Each case's cast type must stay in step with the overload the target factory
                // needs; a different cast type can select another overload and so another id.
                return new ActionEventInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 1:
                return new ComponentTargetInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 2:
                return new SourceEventInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 3:
                return new ServiceClientInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 4:
                return new ClientEventInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 5:
                return new SubscriberFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 6:
                return new ActivityScreenInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 7:
                // VariantMarker picks kind 3 in FragmentBaseInjectorFactory. QueueFragmentInjectorFactory below needs
                // VariantTag for the same kind.
                return new FragmentBaseInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 8:
                // The only case cast to VariantToken rather than VariantTag or VariantMarker;
                // changing the cast type can move the call to another overload.
                return new DependentFragmentInjectorFactory(owner.appComponent, owner.self, (VariantToken) null);
            case 9:
                return new FeedEntryInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 10:
                return new QueueFragmentInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 11:
                return new ViewScreenInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 12:
                return new ContributedInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 13:
                return new InjectionTargetInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 14:
                return new ServiceEventInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 15:
                return new InjectedServiceInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 16:
                return new ActivityEventInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 17:
                return new NotificationPreferencesInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 18:
                return new AccountPreferencesInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            // Catches negative kinds as well as those above 18, for example 19 or -1.
            default:
                return new InjectedActivityInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
        }
    }
}
