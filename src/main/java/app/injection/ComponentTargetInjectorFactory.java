/*
 * Supplies a new ComponentTargetInjector for each ComponentTarget. create casts the untyped
 * argument and hands it to createComponent, which rejects null and builds the injector from the
 * stored AppComponent. Every constructor ends in the (AppComponent, AndroidInjector, int) one,
 * which keeps only the component and a switch number; the parent injector is never stored.
 * switchId decides which injector constructor call runs, but each branch null-checks the same way
 * and returns an injector built on the same component.
 */
package app.injection;

import app.target.ComponentTarget;
import dagger.android.AndroidInjector;

/**
 * Builds a new ComponentTargetInjector on each call; switchId only chooses which
 * ComponentTargetInjector constructor overload runs.
 */
public final class ComponentTargetInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Public and mutable, so it may differ from what the constructor set. Any int value lands in a
     * branch, with everything outside 0 to 8, negatives included, going to default.
     */
    public int switchId;
    /**
     * The only dependency kept; it is passed unchanged into every injector this factory builds.
     */
    public final AppComponent component;

    /**
     * Base constructor. Nothing reads the parent argument or stores it, and switchId is taken as
     * given without a range check.
     */
    public ComponentTargetInjectorFactory(AppComponent component, AndroidInjector<Object> parent, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    // The third parameter only selects the variant.
    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, ScopeModule tag) {
        // ScopeModule is abstract and empty, so an instance of any subclass selects 9. The (AndroidInjector<Object>)
        // cast routes the call here; without it the (ParentInjector, int) overload would store 1.
        this(component, (AndroidInjector<Object>) parent, 9);
    }

    /**
     * The int parameter is ignored: new ComponentTargetInjectorFactory(c, p, 6) stores switchId 1,
     * not 6. The cast on parent matters here too, since without it the call would name this same
     * constructor.
     */
    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, int variant) {
        this(component, (AndroidInjector<Object>) parent, 1);
    }

    /**
     * Selects 2 for a third argument whose static type is Object or matches no narrower overload.
     */
    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, Object tag) {
        this(component, (AndroidInjector<Object>) parent, 2);
    }

    /**
     * SharedTag3 picks 3; the same type also fixes the argument type of the injector constructor
     * call in createComponent's case 3.
     */
    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, SharedTag3 tag) {
        this(component, (AndroidInjector<Object>) parent, 3);
    }

    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, ComponentTargetInjectorFactoryTag4 tag) {
        this(component, (AndroidInjector<Object>) parent, 4);
    }

    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, ComponentTargetInjectorFactoryTag5 tag) {
        this(component, (AndroidInjector<Object>) parent, 5);
    }

    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, ComponentTargetInjectorFactoryTag6 tag) {
        this(component, (AndroidInjector<Object>) parent, 6);
    }

    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, ComponentTargetInjectorFactoryTag7 tag) {
        this(component, (AndroidInjector<Object>) parent, 7);
    }

    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent, ComponentTargetInjectorFactoryTag8 tag) {
        this(component, (AndroidInjector<Object>) parent, 8);
    }

    /**
     * Two-argument form, giving switchId 0.
     */
    public ComponentTargetInjectorFactory(AppComponent component, ParentInjector parent) {
        this(component, (AndroidInjector<Object>) parent, 0);
    }

    /**
     * Returns the injector under the AndroidInjector interface. A non-ComponentTarget argument
     * fails the cast with ClassCastException, and null passes the cast and then meets
     * createComponent's null check.
     */
    @Override
    public final AndroidInjector<Object> create(Object o) {
        AndroidInjector<Object> membersInjector;
        switch (switchId) {
            case 0:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 1:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 2:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 3:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 4:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 5:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 6:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 7:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            case 8:
                membersInjector = createComponent((ComponentTarget) o);
                break;
            default:
                membersInjector = createComponent((ComponentTarget) o);
                break;
        }

        return membersInjector;
    }

    /**
     * Public, so it can be called directly with a typed request. The request is only checked for
     * null and is never stored or passed on, so the returned injector is tied to the component,
     * not to that target.
     */
    public final ComponentTargetInjector createComponent(ComponentTarget request) {
        Object switchMembersInjector;
        switch (switchId) {
            case 0:
                // This explicit check makes a null target fail with NullPointerException before
                // any injector is made. The same check repeats in every branch, so no switchId
                // value skips it.
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component);
                break;
            case 1:
                if (request == null) throw new NullPointerException();
                // The literal 0 selects the int overload of ComponentTargetInjector.
                switchMembersInjector = new ComponentTargetInjector(component, 0);
                break;
            case 2:
                if (request == null) throw new NullPointerException();
                // The null arguments cast in this and the following branches carry no value; they
                // only fix the static argument type that picks the ComponentTargetInjector
                // constructor.
                switchMembersInjector = new ComponentTargetInjector(component, (Object) null);
                break;
            case 3:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (SharedTag3) null);
                break;
            case 4:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (ComponentTargetInjectorTag4) null);
                break;
            case 5:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (ComponentTargetInjectorTag5) null);
                break;
            case 6:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (ComponentTargetInjectorTag6) null);
                break;
            case 7:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (ComponentTargetInjectorTag7) null);
                break;
            case 8:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (ComponentTargetInjectorTag8) null);
                break;
            default:
                if (request == null) throw new NullPointerException();
                switchMembersInjector = new ComponentTargetInjector(component, (ComponentTargetInjectorTag9) null);
                break;
        }

        // The Object variable only ever holds a ComponentTargetInjector from the branches above,
        // so this cast cannot fail.
        return (ComponentTargetInjector) switchMembersInjector;
    }
}
