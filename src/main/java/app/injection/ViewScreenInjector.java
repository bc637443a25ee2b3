/*
 * Sets a ViewScreen's serviceHandle and sessionHandle from the app component's providers.
 * inject(Object) casts its argument and calls accept, which calls injectFields, the only method
 * that writes to the screen. Each method switches on variant, but every branch of every switch
 * runs the same statements. variant therefore records which constructor ran and has no effect on
 * the result.
 */
package app.injection;

import dagger.android.AndroidInjector;
import screens.ViewScreen;
import session.SessionHandle;

/** Injects the service and session handles into a {@link ViewScreen}; {@code variant} records which constructor made it. */
public final class ViewScreenInjector implements AndroidInjector<Object> {
    /**
     * Public and mutable. Values other than 0 to 8, such as the 9 from the
     * ViewScreenInjectorVariantNine constructor, go to the default branch of each switch.
     */
    public int variant;
    /**
     * Kept only for its serviceHandleProvider and sessionHandleProvider, whose get() is called
     * again on every injection.
     */
    public final AppComponent container;

    /**
     * The third argument is never read; it only keeps this constructor apart from (container,
     * int). That overload ignores its int and always means variant 1, so new ViewScreenInjector(c, 5)
     * gives variant 1, not 5.
     */
    public ViewScreenInjector(AppComponent container, int variant, int unused) {
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final void inject(Object o) {
        // A target that isn't a ViewScreen throws ClassCastException before either field is
        // written.
        switch (variant) {
            case 0:
                accept((ViewScreen) o);
                return;
            case 1:
                accept((ViewScreen) o);
                return;
            case 2:
                accept((ViewScreen) o);
                return;
            case 3:
                accept((ViewScreen) o);
                return;
            case 4:
                accept((ViewScreen) o);
                return;
            case 5:
                accept((ViewScreen) o);
                return;
            case 6:
                accept((ViewScreen) o);
                return;
            case 7:
                accept((ViewScreen) o);
                return;
            case 8:
                accept((ViewScreen) o);
                return;
            default:
                accept((ViewScreen) o);
                return;
        }
    }

    /**
     * Public, so callers that already hold a ViewScreen can enter here and skip the cast in
     * inject(Object).
     */
    public final void accept(ViewScreen target) {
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
     * For a null target, Java evaluates the first right-hand get() before it throws
     * NullPointerException on the field write. serviceHandleProvider is therefore still called,
     * and sessionHandleProvider is not.
     */
    public final void injectFields(ViewScreen target) {
        switch (variant) {
            case 0:
                // serviceHandle is written before sessionHandle. If the session provider throws,
                // the screen keeps the new serviceHandle next to its old sessionHandle.
                // ServiceHandle is the view-model factory that builds view models from the graph's
                // provider map.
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

    public ViewScreenInjector(AppComponent container, ViewScreenInjectorVariantNine tag) {
        // 9 matches no case label, so this injector always runs the default branches, which behave
        // like the rest.
        this(container, 9, 0);
    }

    public ViewScreenInjector(AppComponent container, int unused) {
        this(container, 1, 0);
    }

    /**
     * Any Object argument gives variant 2. A null argument must be cast to Object, or the compiler
     * finds the typed overloads ambiguous.
     */
    public ViewScreenInjector(AppComponent container, Object unused) {
        this(container, 2, 0);
    }

    /**
     * Each tagged constructor from here on sets variant 3 to 8 by its parameter type alone. The
     * tag's value is never read.
     */
    public ViewScreenInjector(AppComponent container, VariantThree tag) {
        this(container, 3, 0);
    }

    public ViewScreenInjector(AppComponent container, ViewScreenInjectorVariantFour tag) {
        this(container, 4, 0);
    }

    public ViewScreenInjector(AppComponent container, ViewScreenInjectorVariantFive tag) {
        this(container, 5, 0);
    }

    public ViewScreenInjector(AppComponent container, ViewScreenInjectorVariantSix tag) {
        this(container, 6, 0);
    }

    public ViewScreenInjector(AppComponent container, ViewScreenInjectorVariantSeven tag) {
        this(container, 7, 0);
    }

    public ViewScreenInjector(AppComponent container, ViewScreenInjectorVariantEight tag) {
        this(container, 8, 0);
    }

    public ViewScreenInjector(AppComponent container) {
        // ViewScreenInjectorFactory.create calls this form, so the injectors it makes carry
        // variant 0.
        this(container, 0, 0);
    }
}
