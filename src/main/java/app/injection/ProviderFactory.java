package app.injection;

/**
 * Returns a new factory on every get() call. Owner and kind are fixed at construction, so one
 * instance always yields the same factory type.
 */
public final class ProviderFactory implements u9.a_2 {
    public final ModuleComponent owner;
    public final int kind;

    public ProviderFactory(ModuleComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // Kinds 0 to 18 each name one factory type. Any other value, including a negative one,
        // yields DefaultInjectorFactory.
        switch (kind) {
            case 0:
                return new CallbackFactory(owner.parent, owner.self, 0);
            case 1:
                return new ComponentFactory(owner.parent, owner.self, 0);
            case 2:
                return new RequestFactory(owner.parent, owner.self, 0);
            case 3:
                return new InjectorFactory(owner.parent, owner.self, 0);
            case 4:
                return new FilterFactory(owner.parent, owner.self, 0);
            case 5:
                return new SubscriberFactory(owner.parent, owner.self, 0);
            case 6:
                return new ScopedInjectorFactory(owner.parent, owner.self, 0);
            case 7:
                return new ViewModelBinding(owner.parent, owner.self, 0);
            case 8:
                return new PreferencesFragmentFactory(owner.parent, owner.self, 0);
            case 9:
                return new ObjectInjectorFactory(owner.parent, owner.self, 0);
            case 10:
                // The 0 passed here does not become the new object's kind. BindingFactory's int
                // overload ignores the value and sets kind 1, and ViewModelBinding at kind 7 does
                // the same.
                return new BindingFactory(owner.parent, owner.self, 0);
            case 11:
                return new BoundInjectorFactory(owner.parent, owner.self, 0);
            case 12:
                return new ContributedInjectorFactory(owner.parent, owner.self, 0);
            case 13:
                return new ModelFactory(owner.parent, owner.self, 0);
            case 14:
                return new EntityMapper(owner.parent, owner.self, 0);
            case 15:
                return new FragmentInjectorFactory(owner.parent, owner.self, 0);
            case 16:
                return new ViewMapper(owner.parent, owner.self, 0);
            case 17:
                return new FragmentFactory(owner.parent, owner.self, 0);
            case 18:
                return new AccountPreferenceFactory(owner.parent, owner.self, 0);
            default:
                return new DefaultInjectorFactory(owner.parent, owner.self, 0);
        }
    }
}
