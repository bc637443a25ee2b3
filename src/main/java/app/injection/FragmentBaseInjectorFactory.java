package app.injection;

import dagger.android.AndroidInjector;
import fragments.FragmentBase;

/**
 * Creates a FragmentBaseInjector for a FragmentBase. Only owner and kind are kept; the injector
 * argument of the main constructor is not stored.
 */
public final class FragmentBaseInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent owner;
    /**
     * Not final. create() reads kind on every call, so changing it after construction changes
     * which FragmentBaseInjector overload is used.
     */
    public int kind;

    public FragmentBaseInjectorFactory(AppComponent owner, AndroidInjector<Object> injector, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // The following constructors differ only in their last parameter, which selects the kind.
    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component) {
        // The two-argument form gives kind 0. In the overloads below only the declared type of the
        // last parameter matters, so a typed null works. Kind 3 is selected with VariantMarker
        // here, where QueueFragmentInjectorFactory uses VariantTag.
        this(owner, (AndroidInjector<Object>) component, 0);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, int variant) {
        this(owner, (AndroidInjector<Object>) component, 1);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, Object variant) {
        this(owner, (AndroidInjector<Object>) component, 2);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, VariantMarker tag) {
        this(owner, (AndroidInjector<Object>) component, 3);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, FragmentBaseInjectorFactoryTagFour tag) {
        this(owner, (AndroidInjector<Object>) component, 4);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, FragmentBaseInjectorFactoryTagFive tag) {
        this(owner, (AndroidInjector<Object>) component, 5);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, FragmentBaseInjectorFactoryTagSix tag) {
        this(owner, (AndroidInjector<Object>) component, 6);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, FragmentBaseInjectorFactoryTagSeven tag) {
        this(owner, (AndroidInjector<Object>) component, 7);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, FragmentBaseInjectorFactoryTagEight tag) {
        this(owner, (AndroidInjector<Object>) component, 8);
    }

    public FragmentBaseInjectorFactory(AppComponent owner, ModuleComponent component, FragmentBaseInjectorFactoryTagNine tag) {
        this(owner, (AndroidInjector<Object>) component, 9);
    }

    public FragmentBaseInjector create(FragmentBase fragmentBase) {
        // Kinds 0 to 9 pick the FragmentBaseInjector overload with the same number; for
        // example, kind 6 passes a null FragmentTagSix. Any other value behaves like 9.
        switch (kind) {
            case 0:
                // getClass() rejects a null fragment with NullPointerException. The fragment
                // itself is not handed on.
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner);
            case 1:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, 0);
            case 2:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (Object) null);
            case 3:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (VariantMarker) null);
            case 4:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (FragmentTagFour) null);
            case 5:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (FragmentTagFive) null);
            case 6:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (FragmentTagSix) null);
            case 7:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (FragmentTagSeven) null);
            case 8:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (FragmentTagEight) null);
            default:
                fragmentBase.getClass();
                return new FragmentBaseInjector(owner, (FragmentTagNine) null);
        }
    }

    @Override
    public AndroidInjector<Object> create(Object obj) {
        // Every branch does the same thing. An argument that is not a FragmentBase throws
        // ClassCastException here.
        switch (kind) {
            case 0:
                return create((FragmentBase) obj);
            case 1:
                return create((FragmentBase) obj);
            case 2:
                return create((FragmentBase) obj);
            case 3:
                return create((FragmentBase) obj);
            case 4:
                return create((FragmentBase) obj);
            case 5:
                return create((FragmentBase) obj);
            case 6:
                return create((FragmentBase) obj);
            case 7:
                return create((FragmentBase) obj);
            case 8:
                return create((FragmentBase) obj);
            default:
                return create((FragmentBase) obj);
        }
    }
}
