/*
 * Injects dependencies into an InjectedFragment: inject casts the incoming object, dispatchInject
 * forwards it, and injectMembers fills five of its fields from the shared AppComponent. A variant
 * number in switchId, set by whichever constructor runs, picks a switch branch at each of these
 * three steps. Every branch in all three methods does the same work, so in the shown code the
 * variant does not change what gets injected. The only state is that number and the component,
 * which supplies the providers and the handler factory.
 */
package app.injection;

import app.common.CommonTag3;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.feed2.InjectedFragment;
import dagger.android.AndroidInjector;
import session.SessionHandle;

/**
 * Because it is typed over Object, inject accepts any argument, but a value that is not an
 * InjectedFragment makes the cast in inject throw ClassCastException.
 */
public final class FragmentInjector2 implements AndroidInjector<Object> {
    /**
     * Read by all three switches; it is public and not final, so assigning it after construction
     * changes the branch taken on the next inject call. Values 0 to 8 have their own case, and
     * anything else, including 9, falls to default.
     */
    public int switchId;
    /**
     * Source of every injected value, read again on each injectMembers call.
     */
    public final AppComponent component;

    /**
     * Every other overload delegates here; the third argument is ignored, and the overloads always
     * pass 0.
     */
    public FragmentInjector2(AppComponent component, int switchId, int unused) {
        this.switchId = switchId;
        this.component = component;
    }

    // The second parameter only selects the variant.
    public FragmentInjector2(AppComponent component, FragmentInjector2Tag9 tag) {
        // Variant 9 has no case of its own, so this injector always runs the default branches.
        this(component, 9, 0);
    }

    /**
     * The int value is ignored and the variant is always 1. For an int argument, Java picks this
     * overload over the Object one because it needs no boxing, so new FragmentInjector2(c, 5) gets
     * variant 1, not 2.
     */
    public FragmentInjector2(AppComponent component, int variant) {
        this(component, 1, 0);
    }

    /**
     * Catches tag types without a more specific overload: a CommonTag3 or a FragmentInjector2Tag
     * type binds to its own constructor, while any other reference, such as a String, lands here
     * with variant 2.
     */
    public FragmentInjector2(AppComponent component, Object tag) {
        this(component, 2, 0);
    }

    public FragmentInjector2(AppComponent component, CommonTag3 tag) {
        this(component, 3, 0);
    }

    public FragmentInjector2(AppComponent component, FragmentInjector2Tag4 tag) {
        this(component, 4, 0);
    }

    public FragmentInjector2(AppComponent component, FragmentInjector2Tag5 tag) {
        this(component, 5, 0);
    }

    public FragmentInjector2(AppComponent component, FragmentInjector2Tag6 tag) {
        this(component, 6, 0);
    }

    public FragmentInjector2(AppComponent component, FragmentInjector2Tag7 tag) {
        this(component, 7, 0);
    }

    public FragmentInjector2(AppComponent component, FragmentInjector2Tag8 tag) {
        this(component, 8, 0);
    }

    /**
     * Variant 0, used when no tag is given.
     */
    public FragmentInjector2(AppComponent component) {
        this(component, 0, 0);
    }

    @Override
    public final void inject(Object object) {
        switch (switchId) {
            case 0:
                dispatchInject((InjectedFragment) object);
                break;
            case 1:
                dispatchInject((InjectedFragment) object);
                break;
            case 2:
                dispatchInject((InjectedFragment) object);
                break;
            case 3:
                dispatchInject((InjectedFragment) object);
                break;
            case 4:
                dispatchInject((InjectedFragment) object);
                break;
            case 5:
                dispatchInject((InjectedFragment) object);
                break;
            case 6:
                dispatchInject((InjectedFragment) object);
                break;
            case 7:
                dispatchInject((InjectedFragment) object);
                break;
            case 8:
                dispatchInject((InjectedFragment) object);
                break;
            default:
                dispatchInject((InjectedFragment) object);
                break;
        }

    }

    /**
     * Routes to injectMembers on switchId again; it can be called directly with an already typed
     * fragment, which skips the cast in inject.
     */
    public final void dispatchInject(InjectedFragment object) {
        switch (switchId) {
            case 0:
                this.injectMembers(object);
                break;
            case 1:
                this.injectMembers(object);
                break;
            case 2:
                this.injectMembers(object);
                break;
            case 3:
                this.injectMembers(object);
                break;
            case 4:
                this.injectMembers(object);
                break;
            case 5:
                this.injectMembers(object);
                break;
            case 6:
                this.injectMembers(object);
                break;
            case 7:
                this.injectMembers(object);
                break;
            case 8:
                this.injectMembers(object);
                break;
            default:
                this.injectMembers(object);
                break;
        }

    }

    /**
     * Fields are written in a fixed order: sessionHandle, activityDependency, handler,
     * serviceHandle, then dependencyHandle. Each value is fetched at call time, so injecting the
     * same fragment again queries every provider again, calls createHandler again and replaces the
     * earlier values.
     */
    public final void injectMembers(InjectedFragment object) {
        switch (switchId) {
            case 0:
                // Each provider result is cast to the field's type; a result of another type
                // throws ClassCastException here, and the fields assigned before it in this call
                // stay set.
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                // The handler comes from a static factory on AppComponent that is given this
                // component, not from a provider field.
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 1:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 2:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 3:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 4:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 5:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 6:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 7:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            case 8:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
            default:
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                object.handler = AppComponent.createHandler(component);
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                object.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                break;
        }

    }
}
