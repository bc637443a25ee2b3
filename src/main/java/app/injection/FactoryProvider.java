package app.injection;

/**
 * get() builds a new factory on every call and caches nothing. Two calls with the same index
 * return two distinct objects.
 */
public final class FactoryProvider implements javax.inject.Provider {
    /**
     * Fixed at construction. Values 0 to 18 pick a specific factory. Anything else, including 19
     * and negatives, yields ElementFactory.
     */
    public final int index;
    public final ActivityComponent component;

    public FactoryProvider(ActivityComponent moduleComponent, int index) {
        this.index = index;
        this.component = moduleComponent;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // presenterHelperHolder and context are read from the component at each get(), not
                // when this provider was created. The third constructor argument is always null.
                return new CallbackFactory(this.component.appComponent, this.component.self, 0);
            case 1:
                return new ComponentFactory(this.component.appComponent, this.component.self, 0);
            case 2:
                return new RequestFactory(this.component.appComponent, this.component.self, 0);
            case 3:
                return new InjectorFactory(this.component.appComponent, this.component.self, 0);
            case 4:
                return new FilterFactory(this.component.appComponent, this.component.self, 0);
            case 5:
                return new SubscriberFactory(this.component.appComponent, this.component.self, 0);
            case 6:
                return new ScopedInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 7:
                return new ViewModelBinding(this.component.appComponent, this.component.self, 0);
            case 8:
                return new PreferencesFragmentFactory(this.component.appComponent, this.component.self, 0);
            case 9:
                return new ObjectInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 10:
                return new BindingFactory(this.component.appComponent, this.component.self, 0);
            case 11:
                return new BoundInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 12:
                return new ContributedInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 13:
                return new ModelFactory(this.component.appComponent, this.component.self, 0);
            case 14:
                return new ScreenInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 15:
                return new FragmentInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 16:
                return new PageInjectorFactory(this.component.appComponent, this.component.self, 0);
            case 17:
                return new FragmentFactory(this.component.appComponent, this.component.self, 0);
            case 18:
                return new AccountPreferenceFactory(this.component.appComponent, this.component.self, 0);
            default:
                return new DefaultInjectorFactory(this.component.appComponent, this.component.self, 0);
        }
    }
}
