/*
 * Creates InjectedServiceInjector instances for FragmentHolder targets over a stored AppComponent.
 * An int switchId, fixed when the factory is constructed, selects which InjectedServiceInjector
 * constructor each call uses. The generic create(Object) casts its argument to FragmentHolder and
 * forwards to the typed create, which checks the holder for null and builds a new injector. Each
 * ModuleComponent constructor sets switchId from the type of its third argument (none, int, Object
 * or a key type) and delegates to the primary constructor, which keeps the component and switchId
 * and discards the parent injector.
 */
package app.injection;

import app.fragments.FragmentHolder;
import dagger.android.AndroidInjector;

/**
 * Builds a InjectedServiceInjector for a FragmentHolder target, choosing the variant by switchId.
 */
public final class InjectedServiceInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Passed unchanged to every InjectedServiceInjector this factory builds.
     */
    public final AppComponent component;
    /**
     * Public and not final, so a later write changes which variant the next create call builds.
     * Values 0 to 8 each have their own case; any other value, such as 9 or a negative number,
     * falls to default.
     */
    public int switchId;

    /**
     * The parent injector is accepted but not stored; only component and switchId are kept. This
     * is the only constructor where the caller supplies switchId directly.
     */
    public InjectedServiceInjectorFactory(AppComponent component, AndroidInjector<Object> parent, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        // Every case does the same cast and call, so a target that is not a FragmentHolder fails
        // here with ClassCastException before any injector is built.
        switch (switchId) {
            case 0:
                return create((FragmentHolder) target);
            case 1:
                return create((FragmentHolder) target);
            case 2:
                return create((FragmentHolder) target);
            case 3:
                return create((FragmentHolder) target);
            case 4:
                return create((FragmentHolder) target);
            case 5:
                return create((FragmentHolder) target);
            case 6:
                return create((FragmentHolder) target);
            case 7:
                return create((FragmentHolder) target);
            case 8:
                return create((FragmentHolder) target);
            default:
                return create((FragmentHolder) target);
        }
    }

    public final InjectedServiceInjector create(FragmentHolder holder) {
        switch (switchId) {
            case 0: {
                // Calling getClass() on a null holder throws NullPointerException, so this call
                // serves as the null check; the holder is not used after this.
                holder.getClass();
                return new InjectedServiceInjector(component);
            }
            case 1: {
                holder.getClass();
                // Here and in the cases below, the second argument only selects an
                // InjectedServiceInjector constructor overload: first a literal int, then a null
                // cast to a different type in each case.
                return new InjectedServiceInjector(component, 0);
            }
            case 2: {
                holder.getClass();
                return new InjectedServiceInjector(component, (Object) null);
            }
            case 3: {
                holder.getClass();
                return new InjectedServiceInjector(component, (EnumNameHelper) null);
            }
            case 4: {
                holder.getClass();
                return new InjectedServiceInjector(component, (FourthInjectedServiceInjectorKey) null);
            }
            case 5: {
                holder.getClass();
                return new InjectedServiceInjector(component, (FifthInjectedServiceInjectorKey) null);
            }
            case 6: {
                holder.getClass();
                return new InjectedServiceInjector(component, (SixthInjectedServiceInjectorKey) null);
            }
            case 7: {
                holder.getClass();
                return new InjectedServiceInjector(component, (SeventhInjectedServiceInjectorKey) null);
            }
            case 8: {
                holder.getClass();
                return new InjectedServiceInjector(component, (EighthInjectedServiceInjectorKey) null);
            }
            default: {
                holder.getClass();
                // Reached for switchId 9, which the NinthInjectedServiceInjectorFactoryKey
                // constructor sets, and for any value outside 0 to 8.
                return new InjectedServiceInjector(component, (NinthInjectedServiceInjectorKey) null);
            }
        }
    }

    // The third argument's type only selects the variant.
    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, NinthInjectedServiceInjectorFactoryKey marker) {
        // The cast to AndroidInjector<Object> is required because ModuleComponent is itself an AndroidInjector<Object>. Without it,
        // the ModuleComponent overload taking an int would be chosen. From that overload this
        // becomes a recursive constructor call, which does not compile. From the other overloads
        // every variant would get id 1.
        this(component, (AndroidInjector<Object>) parent, 9);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, int marker) {
        // The int value is ignored, so every call through this overload gives switchId 1.
        this(component, (AndroidInjector<Object>) parent, 1);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, Object marker) {
        // Any non-null third argument whose static type matches no more specific overload, such as
        // a String, lands here and gives switchId 2.
        this(component, (AndroidInjector<Object>) parent, 2);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, EnumNameHelper marker) {
        this(component, (AndroidInjector<Object>) parent, 3);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, FourthInjectedServiceInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 4);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, FifthInjectedServiceInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 5);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, SixthInjectedServiceInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 6);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, SeventhInjectedServiceInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 7);
    }

    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent, EighthInjectedServiceInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 8);
    }

    /**
     * The two-argument form gives switchId 0.
     */
    public InjectedServiceInjectorFactory(AppComponent component, ModuleComponent parent) {
        this(component, (AndroidInjector<Object>) parent, 0);
    }
}
