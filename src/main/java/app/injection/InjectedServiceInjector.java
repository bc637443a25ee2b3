/*
 * Fills five fields of an InjectedService from the component: the session handle, the activity
 * dependency, the handler, the service handle and the dependency handle. A constructor overload
 * sets switchId. Then inject casts the target to InjectedService and passes it to dispatchInject,
 * which calls injectMembers. Each of the three methods switches on switchId, yet every case does
 * the same work, so the selected variant never changes what gets written. The component reference
 * is the only state the calls share, and injection returns nothing; it only writes into the
 * target.
 */
package app.injection;

import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.service.InjectedService;
import dagger.android.AndroidInjector;
import session.SessionHandle;

public final class InjectedServiceInjector implements AndroidInjector<Object> {
    /**
     * This field is public and mutable, and each of the three switches reads it again on every
     * call. Values outside 0 to 8 fall to default, and since all branches match, they behave
     * exactly like the numbered ones.
     */
    public int switchId;
    /**
     * Every injected value comes from this component. The injector stores none of them, so each
     * inject call asks the providers again.
     */
    public final AppComponent component;

    /**
     * The third parameter is ignored and every other constructor passes 0 for it. It only keeps
     * this signature apart from the two-argument int overload, which would otherwise clash with
     * it.
     */
    public InjectedServiceInjector(AppComponent component, int switchId, int unused) {
        this.switchId = switchId;
        this.component = component;
    }

    // The second parameter only selects the variant.
    public InjectedServiceInjector(AppComponent component, InjectedServiceInjectorTag9 tag) {
        this(component, 9, 0);
    }

    /**
     * Chosen for int, byte, short and char arguments, giving 1. An Integer or long argument binds
     * to the Object overload instead and gives 2, because Java tries reference widening before
     * boxing or unboxing.
     */
    public InjectedServiceInjector(AppComponent component, int variant) {
        this(component, 1, 0);
    }

    /**
     * Arguments of any static type other than int, SharedTag3 or a InjectedServiceInjector tag bind here
     * and select 2.
     */
    public InjectedServiceInjector(AppComponent component, Object tag) {
        this(component, 2, 0);
    }

    /**
     * A typed null such as (SharedTag3) null selects 3. The argument's value is never read, only
     * its static type.
     */
    public InjectedServiceInjector(AppComponent component, SharedTag3 tag) {
        this(component, 3, 0);
    }

    public InjectedServiceInjector(AppComponent component, InjectedServiceInjectorTag4 tag) {
        this(component, 4, 0);
    }

    public InjectedServiceInjector(AppComponent component, InjectedServiceInjectorTag5 tag) {
        this(component, 5, 0);
    }

    public InjectedServiceInjector(AppComponent component, InjectedServiceInjectorTag6 tag) {
        this(component, 6, 0);
    }

    public InjectedServiceInjector(AppComponent component, InjectedServiceInjectorTag7 tag) {
        this(component, 7, 0);
    }

    public InjectedServiceInjector(AppComponent component, InjectedServiceInjectorTag8 tag) {
        this(component, 8, 0);
    }

    /**
     * InjectedServiceInjector is built here with switchId 0, the same value the one-argument form
     * of InjectedActivityInjector gives.
     */
    public InjectedServiceInjector(AppComponent component) {
        this(component, 0, 0);
    }

    @Override
    public final void inject(Object object) {
        // A target that is not an InjectedService throws ClassCastException at the cast before any
        // field is written. A null target passes the cast and fails at the first field write in
        // injectMembers.
        switch (switchId) {
            case 0:
                dispatchInject((InjectedService) object);
                break;
            case 1:
                dispatchInject((InjectedService) object);
                break;
            case 2:
                dispatchInject((InjectedService) object);
                break;
            case 3:
                dispatchInject((InjectedService) object);
                break;
            case 4:
                dispatchInject((InjectedService) object);
                break;
            case 5:
                dispatchInject((InjectedService) object);
                break;
            case 6:
                dispatchInject((InjectedService) object);
                break;
            case 7:
                dispatchInject((InjectedService) object);
                break;
            case 8:
                dispatchInject((InjectedService) object);
                break;
            default:
                dispatchInject((InjectedService) object);
                break;
        }

    }

    /**
     * Public, so callers that already hold an InjectedService can skip the cast in inject. It only
     * forwards to injectMembers, whatever switchId is.
     */
    public final void dispatchInject(InjectedService object) {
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

    public final void injectMembers(InjectedService object) {
        // Every branch writes the fields in the same fixed order. If a provider, a cast or
        // createHandler throws partway, the fields assigned before it keep their new values and
        // the later ones keep their old ones.
        switch (switchId) {
            case 0:
                // Each provider result is cast to the field's type, so a binding of another type
                // throws ClassCastException on its own line and stops the remaining writes.
                object.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                object.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                // The handler is the only field not read from a provider field. The static
                // AppComponent.createHandler is given this injector's component on each injection.
                object.handler = AppComponent.createHandler(component);
                // This uses the same serviceHandleProvider field of AppComponent as
                // InjectedActivityInjector, so with one component both targets draw serviceHandle
                // from one binding.
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                // dependencyHandle is written last, so it is the field left unset when any earlier
                // step in this branch throws.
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
            // The default branch takes switchId 9 from the tag-nine constructor, plus any value
            // outside 0 to 8 that was set directly on the public field.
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
