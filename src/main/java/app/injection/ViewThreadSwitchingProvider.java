/*
 * Maps a fixed index to one of twenty injector factory types, each built from the component's
 * appComponent and self fields. The index-to-type table matches SwitchingProvider's case for case,
 * so both providers yield the same factory type for the same number. The only state is the two
 * final fields, so get() can be called any number of times, in any order.
 */
package app.injection;

/**
 * get() builds a new factory on every call and caches nothing. Two calls with the same index
 * return two distinct objects.
 */
public final class ViewThreadSwitchingProvider implements javax.inject.Provider {
    /**
     * Fixed at construction. Values 0 to 18 pick a specific factory. Anything else, including 19
     * and negatives, yields InjectedActivityInjectorFactory.
     */
    public final int index;
    /**
     * Held for the provider's whole life, and each factory built receives the appComponent and
     * self this component holds at that moment.
     */
    public final ActivityComponent component;

    /**
     * The component is not checked for null; a null one makes every later get() throw
     * NullPointerException when it reads appComponent.
     */
    public ViewThreadSwitchingProvider(ActivityComponent moduleComponent, int index) {
        this.index = index;
        this.component = moduleComponent;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // presenterHelperHolder and context are read from the component at each get(), not
                // when this provider was created. The third constructor argument is always null.
                return new ActionEventInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 1:
                return new ComponentTargetInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 2:
                return new SourceEventInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 3:
                return new ServiceClientInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 4:
                return new ClientEventInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 5:
                return new SubscriberFactory(this.component.appComponent, this.component.self, 0);
            case 6:
                return new ActivityScreenInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 7:
                return new FragmentBaseInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 8:
                return new DependentFragmentInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 9:
                return new FeedEntryInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 10:
                return new QueueFragmentInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 11:
                // The int 0 is boxed to Integer, which selects ViewScreenInjectorFactory's
                // (AppComponent, ActivityComponent, Object) constructor. That constructor keeps
                // only appComponent and drops self, and each create() casts its target to
                // ViewScreen and returns a variant-0 ViewScreenInjector.
                return new ViewScreenInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 12:
                return new ContributedInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 13:
                return new InjectionTargetInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 14:
                return new ServiceEventInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 15:
                return new InjectedServiceInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 16:
                return new ActivityEventInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 17:
                return new NotificationPreferencesInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 18:
                return new AccountPreferencesInjectorFactory(this.component.appComponent, this.component.self, 0);
            default:
                // Also reached for 19 and above, so a twentieth factory needs its own case before
                // this default.
                return new InjectedActivityInjectorFactory(this.component.appComponent, this.component.self, 0);
        }
    }
}
