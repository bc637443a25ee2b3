package app.injection;

import markers.VariantToken;
import tags.VariantTag;

/**
 * Maps kinds to the same factory types as SwitchingProvider but passes each constructor a typed
 * null. Values outside 0 to 18 yield DefaultInjectorFactory.
 */
public final class NullableProvider implements javax.inject.Provider {
    public final ActivityComponent owner;
    public final int kind;

    public NullableProvider(ActivityComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // The cast picks the overload. For BindingFactory and ViewModelBinding a bare null would
        // match several overloads and would not compile, and neither class reads the value.
        switch (kind) {
            case 0:
                return new CallbackFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 1:
                return new ComponentFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 2:
                return new RequestFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 3:
                return new InjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 4:
                return new FilterFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 5:
                return new SubscriberFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 6:
                return new ScopedInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 7:
                // VariantMarker picks kind 3 in ViewModelBinding. BindingFactory below needs
                // VariantTag for the same kind.
                return new ViewModelBinding(owner.appComponent, owner.self, (VariantMarker) null);
            case 8:
                return new PreferencesFragmentFactory(owner.appComponent, owner.self, (VariantToken) null);
            case 9:
                return new ObjectInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 10:
                return new BindingFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 11:
                return new BoundInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 12:
                return new ContributedInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 13:
                return new ModelFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 14:
                return new ScreenInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 15:
                return new FragmentInjectorFactory(owner.appComponent, owner.self, (VariantMarker) null);
            case 16:
                return new PageInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 17:
                return new FragmentFactory(owner.appComponent, owner.self, (VariantTag) null);
            case 18:
                return new AccountPreferenceFactory(owner.appComponent, owner.self, (VariantTag) null);
            default:
                return new DefaultInjectorFactory(owner.appComponent, owner.self, (VariantTag) null);
        }
    }
}
