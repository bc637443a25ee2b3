/*
 * Fills the serviceHandle field of an InjectedActivity from the component's serviceHandleProvider.
 * A constructor overload sets switchId. Then inject casts the target and passes it to
 * dispatchInject, which calls injectMembers. Each of the three methods switches on switchId, but
 * every case in all three does the same work, so the chosen overload never changes the result.
 * InjectedActivityInjectorFactory uses the one-argument constructor, so that path always gives
 * switchId 0.
 */
package app.injection;

import app.common.CommonTag3;
import app.feed.InjectedActivity;
import dagger.android.AndroidInjector;

public final class InjectedActivityInjector implements AndroidInjector<Object> {
    /**
     * This field is public and not final, so it can be reassigned after construction. All three
     * switches read it again on every call, and because their branches match, any int, even one
     * outside 0 to 9, injects the same way.
     */
    public int switchId;
    public final AppComponent component;

    /**
     * The third parameter is ignored and every other constructor passes 0 for it. It only keeps
     * this signature apart from the two-argument int overload.
     */
    public InjectedActivityInjector(AppComponent component, int switchId, int unused) {
        this.switchId = switchId;
        this.component = component;
    }

    // The second parameter only selects the variant.
    public InjectedActivityInjector(AppComponent component, InjectedActivityInjectorTag9 tag) {
        this(component, 9, 0);
    }

    /**
     * A byte, short or char argument widens to int and lands here, giving 1. An Integer or long
     * argument binds to the Object overload instead and gives 2, because Java tries reference
     * widening before boxing or unboxing.
     */
    public InjectedActivityInjector(AppComponent component, int variant) {
        this(component, 1, 0);
    }

    /**
     * Binds any argument whose static type is not int, CommonTag3 or an InjectedActivityInjector tag, and
     * selects 2.
     */
    public InjectedActivityInjector(AppComponent component, Object tag) {
        this(component, 2, 0);
    }

    public InjectedActivityInjector(AppComponent component, CommonTag3 tag) {
        this(component, 3, 0);
    }

    /**
     * The tag classes 4 to 9 are unrelated to one another, so a bare null literal is ambiguous and
     * does not compile. A typed null such as (InjectedActivityInjectorTag4) null is needed to
     * select one of them.
     */
    public InjectedActivityInjector(AppComponent component, InjectedActivityInjectorTag4 tag) {
        this(component, 4, 0);
    }

    public InjectedActivityInjector(AppComponent component, InjectedActivityInjectorTag5 tag) {
        this(component, 5, 0);
    }

    public InjectedActivityInjector(AppComponent component, InjectedActivityInjectorTag6 tag) {
        this(component, 6, 0);
    }

    public InjectedActivityInjector(AppComponent component, InjectedActivityInjectorTag7 tag) {
        this(component, 7, 0);
    }

    public InjectedActivityInjector(AppComponent component, InjectedActivityInjectorTag8 tag) {
        this(component, 8, 0);
    }

    public InjectedActivityInjector(AppComponent component) {
        this(component, 0, 0);
    }

    @Override
    public final void inject(Object object) {
        // A target that is not an InjectedActivity fails here with ClassCastException before any
        // field is written. A null target passes the cast and fails later at the field write in
        // injectMembers.
        switch (switchId) {
            case 0:
                dispatchInject((InjectedActivity) object);
                break;
            case 1:
                dispatchInject((InjectedActivity) object);
                break;
            case 2:
                dispatchInject((InjectedActivity) object);
                break;
            case 3:
                dispatchInject((InjectedActivity) object);
                break;
            case 4:
                dispatchInject((InjectedActivity) object);
                break;
            case 5:
                dispatchInject((InjectedActivity) object);
                break;
            case 6:
                dispatchInject((InjectedActivity) object);
                break;
            case 7:
                dispatchInject((InjectedActivity) object);
                break;
            case 8:
                dispatchInject((InjectedActivity) object);
                break;
            default:
                dispatchInject((InjectedActivity) object);
                break;
        }

    }

    /**
     * Public, so a caller that already holds an InjectedActivity can skip the cast in inject. It
     * only forwards to injectMembers.
     */
    public final void dispatchInject(InjectedActivity object) {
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

    public final void injectMembers(InjectedActivity object) {
        switch (switchId) {
            case 0:
                // The provider result is cast to ServiceHandle, so a binding that yields another
                // type throws ClassCastException here and leaves serviceHandle unchanged.
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 1:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 2:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 3:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 4:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 5:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 6:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 7:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            case 8:
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
            default:
                // The default branch takes switchId 9 from the tag-nine constructor and any value
                // set directly outside 0 to 8.
                object.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                break;
        }

    }
}
