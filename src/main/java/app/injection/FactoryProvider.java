package app.injection;

/**
 * get() builds a new factory on every call and caches nothing. Two calls with the same index
 * return two distinct objects.
 */
public final class FactoryProvider implements u9.a_2 {
    /**
     * Fixed at construction. Values 0 to 18 pick a specific factory. Anything else, including 19
     * and negatives, yields ElementFactory.
     */
    public final int index;
    public final ModuleComponent component;

    public FactoryProvider(ModuleComponent moduleComponent, int index) {
        this.index = index;
        this.component = moduleComponent;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // presenterHelperHolder and context are read from the component at each get(), not
                // when this provider was created. The third constructor argument is always null.
                return new CallbackFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 1:
                return new ComponentFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 2:
                return new RequestFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 3:
                return new InjectorFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 4:
                return new FilterFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 5:
                return new SubscriberFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 6:
                return new ScopeFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 7:
                return new ViewModelBinding(this.component.presenterHelperHolder, this.component.context, null);
            case 8:
                return new PreferencesFragmentFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 9:
                return new ObjectInjectorFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 10:
                return new BindingFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 11:
                return new ModuleFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 12:
                return new BridgeFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 13:
                return new ModelFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 14:
                return new EntityMapper(this.component.presenterHelperHolder, this.component.context, null);
            case 15:
                return new FragmentInjectorFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 16:
                return new ViewMapper(this.component.presenterHelperHolder, this.component.context, null);
            case 17:
                return new FragmentFactory(this.component.presenterHelperHolder, this.component.context, null);
            case 18:
                return new AccountPreferenceFactory(this.component.presenterHelperHolder, this.component.context, null);
            default:
                return new ElementFactory(this.component.presenterHelperHolder, this.component.context, null);
        }
    }
}
