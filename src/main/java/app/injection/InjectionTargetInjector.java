/*
 * Fills the sessionHandle, activityDependency, handler and serviceHandle fields of an
 * InjectionTarget from what an AppComponent supplies. The AndroidInjector entry point
 * inject(Object) casts to InjectionTarget, inject(InjectionTarget) forwards to injectFields, and
 * injectFields makes the four assignments. Each step switches on an int kind set by whichever
 * constructor was used. Checked case by case, every branch runs the same code, so kind does not
 * change the result. The public constructors differ only in which kind they record, and all of
 * them pass through the three-argument constructor.
 */
package app.injection;

import app.dependency.ActivityDependency;
import dagger.android.AndroidInjector;
import session.SessionHandle;
import target.InjectionTarget;

public final class InjectionTargetInjector implements AndroidInjector<Object> {
    /**
     * Supplies the three providers and the argument to AppComponent.createHandler, and is read on
     * each injectFields call.
     */
    public final AppComponent owner;
    /**
     * Public and mutable. Any int is accepted; values outside 0 to 8 go to the default branch of
     * each switch.
     */
    public int kind;

    /**
     * The third parameter is ignored and callers pass 0. This is the only constructor that takes
     * kind from its argument.
     */
    public InjectionTargetInjector(AppComponent owner, int kind, int unused) {
        this.kind = kind;
        this.owner = owner;
    }

    // The following constructors differ only in their last parameter, which selects the kind.
    public InjectionTargetInjector(AppComponent owner) {
        this(owner, 0, 0);
    }

    /**
     * The int value is ignored: both new InjectionTargetInjector(owner, 0) and (owner, 42) give
     * kind 1.
     */
    public InjectionTargetInjector(AppComponent owner, int variant) {
        this(owner, 1, 0);
    }

    /**
     * Catches any reference whose static type fits no more specific overload, giving kind 2.
     */
    public InjectionTargetInjector(AppComponent owner, Object variant) {
        this(owner, 2, 0);
    }

    public InjectionTargetInjector(AppComponent owner, VariantMarker tag) {
        this(owner, 3, 0);
    }

    public InjectionTargetInjector(AppComponent owner, MembersTagFour tag) {
        this(owner, 4, 0);
    }

    public InjectionTargetInjector(AppComponent owner, MembersTagFive tag) {
        this(owner, 5, 0);
    }

    public InjectionTargetInjector(AppComponent owner, MembersTagSix tag) {
        this(owner, 6, 0);
    }

    public InjectionTargetInjector(AppComponent owner, MembersTagSeven tag) {
        this(owner, 7, 0);
    }

    public InjectionTargetInjector(AppComponent owner, MembersTagEight tag) {
        this(owner, 8, 0);
    }

    public InjectionTargetInjector(AppComponent owner, MembersTagNine tag) {
        this(owner, 9, 0);
    }

    /**
     * Every kind ends in injectFields; the switch adds no branch-specific work.
     */
    public void inject(InjectionTarget injectionTarget) {
        switch (kind) {
            case 0:
                injectFields(injectionTarget);
                return;
            case 1:
                injectFields(injectionTarget);
                return;
            case 2:
                injectFields(injectionTarget);
                return;
            case 3:
                injectFields(injectionTarget);
                return;
            case 4:
                injectFields(injectionTarget);
                return;
            case 5:
                injectFields(injectionTarget);
                return;
            case 6:
                injectFields(injectionTarget);
                return;
            case 7:
                injectFields(injectionTarget);
                return;
            case 8:
                injectFields(injectionTarget);
                return;
            default:
                injectFields(injectionTarget);
                return;
        }
    }

    @Override
    public void inject(Object obj) {
        switch (kind) {
            case 0:
                inject((InjectionTarget) obj);
                return;
            case 1:
                inject((InjectionTarget) obj);
                return;
            case 2:
                inject((InjectionTarget) obj);
                return;
            case 3:
                inject((InjectionTarget) obj);
                return;
            case 4:
                inject((InjectionTarget) obj);
                return;
            case 5:
                inject((InjectionTarget) obj);
                return;
            case 6:
                inject((InjectionTarget) obj);
                return;
            case 7:
                inject((InjectionTarget) obj);
                return;
            case 8:
                inject((InjectionTarget) obj);
                return;
            default:
                inject((InjectionTarget) obj);
                return;
        }
    }

    /**
     * Each call asks the providers again rather than reusing earlier results, so injecting the
     * same target twice overwrites all four fields. A null target is not checked: under Java's
     * assignment order, sessionHandleProvider.get() runs first, and the store into null then
     * throws NullPointerException.
     */
    public void injectFields(InjectionTarget injectionTarget) {
        switch (kind) {
            case 0:
                // Fields are written in this order with no rollback. If a provider or
                // createHandler throws, the fields before it stay set and those after it keep
                // their old values.
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                // The handler comes from a static AppComponent method given the owner, not from a
                // provider field like the other three.
                injectionTarget.handler = AppComponent.createHandler(owner);
                // The casts narrow each provider's result. A provider that yields another type
                // throws ClassCastException at its cast, leaving the earlier fields already
                // written.
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 1:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 2:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 3:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 4:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 5:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 6:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 7:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            case 8:
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
            default:
                // Makes the same four writes as every numbered case. Reached for kind 9, from the
                // MembersTagNine constructor, or for any out-of-range value.
                injectionTarget.sessionHandle = (SessionHandle) owner.sessionHandleProvider.get();
                injectionTarget.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                injectionTarget.handler = AppComponent.createHandler(owner);
                injectionTarget.serviceHandle = (ServiceHandle) owner.serviceHandleProvider.get();
                return;
        }
    }
}
