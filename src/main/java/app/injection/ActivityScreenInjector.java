/*
 * Fills two fields of an ActivityScreen from the shared AppComponent. inject casts its argument,
 * accept forwards it, and injectFields reads serviceHandleProvider and then sessionHandleProvider
 * and stores the results. Every constructor funnels into the three-argument one, and the overload
 * chosen only decides the number stored in variant. Each switch on variant runs the same
 * statements in all its branches, so variant never changes what gets injected. The injector keeps
 * no per-target state, so one instance can inject many screens in turn.
 */
package app.injection;

import dagger.android.AndroidInjector;
import screens.ActivityScreen;
import session.SessionHandle;

/** Injects the service and session handles into an {@link ActivityScreen}; {@code variant} records which constructor made it. */
public final class ActivityScreenInjector implements AndroidInjector<Object> {
    /**
     * Set once by whichever constructor ran, from 0 to 9. It is public and not final, but any
     * value, including one outside 0 to 9, lands in a branch that does the same work.
     */
    public int variant;
    /**
     * Source of both providers; it is final, so the injector keeps the one component it was built
     * with.
     */
    public final AppComponent container;

    /**
     * Base constructor that every other one delegates to. The third argument is ignored, and
     * variant is stored as given with no range check.
     */
    public ActivityScreenInjector(AppComponent container, int variant, int unused) {
        this.variant = variant;
        this.container = container;
    }

    /**
     * Called through the AndroidInjector interface with an untyped target. An object that is not
     * an ActivityScreen fails the cast with ClassCastException before any field is touched, while
     * null passes the cast and fails later in injectFields.
     */
    @Override
    public final void inject(Object o) {
        switch (variant) {
            case 0:
                accept((ActivityScreen) o);
                return;
            case 1:
                accept((ActivityScreen) o);
                return;
            case 2:
                accept((ActivityScreen) o);
                return;
            case 3:
                accept((ActivityScreen) o);
                return;
            case 4:
                accept((ActivityScreen) o);
                return;
            case 5:
                accept((ActivityScreen) o);
                return;
            case 6:
                accept((ActivityScreen) o);
                return;
            case 7:
                accept((ActivityScreen) o);
                return;
            case 8:
                accept((ActivityScreen) o);
                return;
            default:
                accept((ActivityScreen) o);
                return;
        }
    }

    public final void accept(ActivityScreen target) {
        switch (variant) {
            case 0:
                injectFields(target);
                return;
            case 1:
                injectFields(target);
                return;
            case 2:
                injectFields(target);
                return;
            case 3:
                injectFields(target);
                return;
            case 4:
                injectFields(target);
                return;
            case 5:
                injectFields(target);
                return;
            case 6:
                injectFields(target);
                return;
            case 7:
                injectFields(target);
                return;
            case 8:
                injectFields(target);
                return;
            default:
                injectFields(target);
                return;
        }
    }

    /**
     * Calls each provider's get once per injection, service handle first, so whether two screens
     * share instances is up to the providers, not this class. A null target throws
     * NullPointerException on the first assignment, but only after serviceHandleProvider.get has
     * already run, because Java evaluates the right-hand side before the null check on the field's
     * owner.
     */
    public final void injectFields(ActivityScreen target) {
        switch (variant) {
            case 0:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 1:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 2:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 3:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 4:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 5:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 6:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 7:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            case 8:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
            default:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.sessionHandle = (SessionHandle) container.sessionHandleProvider.get();
                return;
        }
    }

    /**
     * The tag's value is never read, so null cast to ActivityScreenInjectorVariantNine is enough
     * to select variant 9.
     */
    public ActivityScreenInjector(AppComponent container, ActivityScreenInjectorVariantNine tag) {
        this(container, 9, 0);
    }

    /**
     * The int argument is discarded: new ActivityScreenInjector(c, 5) stores variant 1, not 5.
     */
    public ActivityScreenInjector(AppComponent container, int unused) {
        this(container, 1, 0);
    }

    /**
     * An argument typed as Object, or of a class no other overload accepts, lands here with
     * variant 2.
     */
    public ActivityScreenInjector(AppComponent container, Object unused) {
        this(container, 2, 0);
    }

    /**
     * VariantThree picks variant 3; like the other tag parameters, only its static type matters.
     */
    public ActivityScreenInjector(AppComponent container, VariantThree tag) {
        this(container, 3, 0);
    }

    public ActivityScreenInjector(AppComponent container, ActivityScreenInjectorVariantFour tag) {
        this(container, 4, 0);
    }

    public ActivityScreenInjector(AppComponent container, ActivityScreenInjectorVariantFive tag) {
        this(container, 5, 0);
    }

    public ActivityScreenInjector(AppComponent container, ActivityScreenInjectorVariantSix tag) {
        this(container, 6, 0);
    }

    public ActivityScreenInjector(AppComponent container, ActivityScreenInjectorVariantSeven tag) {
        this(container, 7, 0);
    }

    public ActivityScreenInjector(AppComponent container, ActivityScreenInjectorVariantEight tag) {
        this(container, 8, 0);
    }

    /**
     * Single-argument form that ActivityScreenInjectorFactory.create uses, giving variant 0.
     */
    public ActivityScreenInjector(AppComponent container) {
        this(container, 0, 0);
    }
}
