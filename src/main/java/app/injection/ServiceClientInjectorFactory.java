/*
 * Builds a new ServiceClientInjector for each DependencyTarget passed to create, after rejecting a
 * null one. Each constructor stores a switchId chosen by the static type of its third argument.
 * create switches on that id, and every branch calls createComponent, which switches on it again
 * to choose the ServiceClientInjector constructor to call with a typed null. Only component and
 * switchId are kept, and the request itself is never handed to the new injector.
 */
package app.injection;

import app.target.DependencyTarget;
import dagger.android.AndroidInjector;

/**
 * Builds a new ServiceClientInjector on every call; switchId only chooses which ServiceClientInjector
 * constructor overload runs.
 */
public final class ServiceClientInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Not final, so a later write changes which constructor the next createComponent call uses.
     * Values 0 to 8 have their own cases, and any other value, 9 included, takes the default
     * branch.
     */
    public int switchId;
    public final AppComponent component;

    /**
     * This is the only constructor that stores its switchId argument directly; the parent argument
     * is not kept.
     */
    public ServiceClientInjectorFactory(AppComponent component, AndroidInjector<Object> parent, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    // The third parameter only selects the variant.
    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, ServiceClientInjectorFactoryTag9 tag) {
        // The (AndroidInjector<Object>) cast makes this call resolve to the storing constructor; left as
        // ParentInjector it would bind to the (ParentInjector, int) overload, which always stores
        // 1.
        this(component, (AndroidInjector<Object>) parent, 9);
    }

    /**
     * Any int picks this overload and gives switchId 1; for example, variant 9 still yields 1. The
     * AndroidInjector<Object> constructor is the one that sets any other value.
     */
    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, int variant) {
        this(component, (AndroidInjector<Object>) parent, 1);
    }

    /**
     * A tag whose static type has no overload of its own here binds to this constructor and gives
     * switchId 2.
     */
    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, Object tag) {
        this(component, (AndroidInjector<Object>) parent, 2);
    }

    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, SharedTag3 tag) {
        this(component, (AndroidInjector<Object>) parent, 3);
    }

    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, ServiceClientInjectorFactoryTag4 tag) {
        this(component, (AndroidInjector<Object>) parent, 4);
    }

    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, ServiceClientInjectorFactoryTag5 tag) {
        this(component, (AndroidInjector<Object>) parent, 5);
    }

    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, ServiceClientInjectorFactoryTag6 tag) {
        this(component, (AndroidInjector<Object>) parent, 6);
    }

    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, ServiceClientInjectorFactoryTag7 tag) {
        this(component, (AndroidInjector<Object>) parent, 7);
    }

    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent, ServiceClientInjectorFactoryTag8 tag) {
        this(component, (AndroidInjector<Object>) parent, 8);
    }

    /**
     * The two-argument form gives switchId 0, whose createComponent branch calls the one-argument
     * ServiceClientInjector constructor and so gets classId 0.
     */
    public ServiceClientInjectorFactory(AppComponent component, ParentInjector parent) {
        this(component, (AndroidInjector<Object>) parent, 0);
    }

    @Override
    public final AndroidInjector<Object> create(Object o) {
        // Every case makes the same call, so switchId only matters inside createComponent. The
        // cast to DependencyTarget throws ClassCastException for other objects; a null passes it,
        // and createComponent then throws NullPointerException.
        AndroidInjector<Object> injector;
        switch (switchId) {
            case 0:
                injector = createComponent((DependencyTarget) o);
                break;
            case 1:
                injector = createComponent((DependencyTarget) o);
                break;
            case 2:
                injector = createComponent((DependencyTarget) o);
                break;
            case 3:
                injector = createComponent((DependencyTarget) o);
                break;
            case 4:
                injector = createComponent((DependencyTarget) o);
                break;
            case 5:
                injector = createComponent((DependencyTarget) o);
                break;
            case 6:
                injector = createComponent((DependencyTarget) o);
                break;
            case 7:
                injector = createComponent((DependencyTarget) o);
                break;
            case 8:
                injector = createComponent((DependencyTarget) o);
                break;
            default:
                injector = createComponent((DependencyTarget) o);
                break;
        }

        // Nothing is cached, so two calls with the same object return two distinct injectors.
        return injector;
    }

    /**
     * Never returns null: each branch either throws or builds a fresh ServiceClientInjector. The
     * request is only null-checked, not handed to the new injector.
     */
    public final ServiceClientInjector createComponent(DependencyTarget request) {
        // Held as Object and cast back at the return. Every branch assigns a new
        // ServiceClientInjector, so that cast always matches.
        Object dependencyInjector;
        switch (switchId) {
            case 0:
                // In each branch the null check runs before construction, so a null request never
                // creates an injector.
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component);
                break;
            case 1:
                if (request == null) throw new NullPointerException();
                // The literal 0 picks the int overload of ServiceClientInjector.
                dependencyInjector = new ServiceClientInjector(component, 0);
                break;
            case 2:
                if (request == null) throw new NullPointerException();
                // Each typed null only chooses an overload; changing the cast type changes which
                // ServiceClientInjector constructor runs.
                dependencyInjector = new ServiceClientInjector(component, (Object) null);
                break;
            case 3:
                if (request == null) throw new NullPointerException();
                // Whichever overload these typed nulls select, every branch of
                // ServiceClientInjector.injectServiceHandle makes the same assignment, so the
                // handle that ends up injected does not depend on the choice.
                dependencyInjector = new ServiceClientInjector(component, (SharedTag3) null);
                break;
            case 4:
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component, (ServiceClientInjectorTag4) null);
                break;
            case 5:
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component, (ServiceClientInjectorTag5) null);
                break;
            case 6:
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component, (ServiceClientInjectorTag6) null);
                break;
            case 7:
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component, (ServiceClientInjectorTag7) null);
                break;
            case 8:
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component, (ServiceClientInjectorTag8) null);
                break;
            default:
                if (request == null) throw new NullPointerException();
                dependencyInjector = new ServiceClientInjector(component, (ServiceClientInjectorTag9) null);
                break;
        }

        return (ServiceClientInjector) dependencyInjector;
    }
}
