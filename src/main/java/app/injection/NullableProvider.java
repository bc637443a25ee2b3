package app.injection;

import markers.VariantToken;
import tags.VariantTag;

/**
 * Maps kinds to the same factory types as ProviderFactory but passes each constructor a typed
 * null. Values outside 0 to 18 yield DefaultInjectorFactory.
 */
public final class NullableProvider implements u9.a_2 {
    public final ModuleComponent owner;
    public final int kind;

    public NullableProvider(ModuleComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        // The cast picks the overload. For BindingFactory and ViewModelBinding a bare null would
        // match several overloads and would not compile, and neither class reads the value.
        switch (kind) {
            case 0:
                return new CallbackFactory(owner.parent, owner.self, (VariantTag) null);
            case 1:
                return new ComponentFactory(owner.parent, owner.self, (VariantMarker) null);
            case 2:
                return new RequestFactory(owner.parent, owner.self, (VariantMarker) null);
            case 3:
                return new InjectorFactory(owner.parent, owner.self, (VariantMarker) null);
            case 4:
                return new FilterFactory(owner.parent, owner.self, (VariantTag) null);
            case 5:
                return new SubscriberFactory(owner.parent, owner.self, (VariantMarker) null);
            case 6:
                return new ScopedInjectorFactory(owner.parent, owner.self, (VariantMarker) null);
            case 7:
                // VariantMarker picks kind 3 in ViewModelBinding. BindingFactory below needs
                // VariantTag for the same kind.
                return new ViewModelBinding(owner.parent, owner.self, (VariantMarker) null);
            case 8:
                return new PreferencesFragmentFactory(owner.parent, owner.self, (VariantToken) null);
            case 9:
                return new ObjectInjectorFactory(owner.parent, owner.self, (VariantTag) null);
            case 10:
                return new BindingFactory(owner.parent, owner.self, (VariantTag) null);
            case 11:
                return new BoundInjectorFactory(owner.parent, owner.self, (VariantMarker) null);
            case 12:
                return new ContributedInjectorFactory(owner.parent, owner.self, (VariantTag) null);
            case 13:
                return new ModelFactory(owner.parent, owner.self, (VariantMarker) null);
            case 14:
                return new EntityMapper(owner.parent, owner.self, (VariantMarker) null);
            case 15:
                return new FragmentInjectorFactory(owner.parent, owner.self, (VariantMarker) null);
            case 16:
                return new ViewMapper(owner.parent, owner.self, (VariantTag) null);
            case 17:
                return new FragmentFactory(owner.parent, owner.self, (VariantTag) null);
            case 18:
                return new AccountPreferenceFactory(owner.parent, owner.self, (VariantTag) null);
            default:
                return new DefaultInjectorFactory(owner.parent, owner.self, (VariantTag) null);
        }
    }
}
