/*
 * Fills the serviceHandle and activityDependency fields of a DependentFragment from the shared
 * AppComponent's two providers. inject casts the untyped target, accept forwards it, and
 * injectFields does the two assignments, service handle first. Every constructor ends in the
 * three-argument one, and the overload chosen only sets variant. Each switch on variant runs
 * identical code in all its branches, so the outcome never depends on it. Nothing about a target
 * is kept between calls.
 */
package app.injection;

import app.dependency.ActivityDependency;
import dagger.android.AndroidInjector;
import fragments.DependentFragment;
import tags.FragmentVariantThree;

/** Injects the service handle and activity dependency into a {@link DependentFragment}; {@code variant} records which constructor made it. */
public final class DependentFragmentInjector implements AndroidInjector<Object> {
    /**
     * From 0 to 9 as set by the constructors. It is public and non-final, but a changed or
     * out-of-range value still reaches a branch doing the same work.
     */
    public int variant;
    /**
     * Holds serviceHandleProvider and activityDependencyProvider; it is final, so both come from
     * the same component for the injector's whole life.
     */
    public final AppComponent container;

    /**
     * Ignores its third argument and stores variant unchecked.
     */
    public DependentFragmentInjector(AppComponent container, int variant, int unused) {
        this.variant = variant;
        this.container = container;
    }

    /**
     * The cast comes first: a target of another type throws ClassCastException with no field
     * written, while null passes the cast and fails inside injectFields.
     */
    @Override
    public final void inject(Object o) {
        switch (variant) {
            case 0:
                accept((DependentFragment) o);
                return;
            case 1:
                accept((DependentFragment) o);
                return;
            case 2:
                accept((DependentFragment) o);
                return;
            case 3:
                accept((DependentFragment) o);
                return;
            case 4:
                accept((DependentFragment) o);
                return;
            case 5:
                accept((DependentFragment) o);
                return;
            case 6:
                accept((DependentFragment) o);
                return;
            case 7:
                accept((DependentFragment) o);
                return;
            case 8:
                accept((DependentFragment) o);
                return;
            default:
                accept((DependentFragment) o);
                return;
        }
    }

    /**
     * Public step between inject and injectFields; calling it directly skips only the cast.
     */
    public final void accept(DependentFragment target) {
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
     * Calls get once per provider per call, so a second injection overwrites both fields with
     * whatever the providers return at that time. If serviceHandleProvider.get throws,
     * activityDependency stays as it was. With a null target, that get still runs before the
     * NullPointerException on the assignment.
     */
    public final void injectFields(DependentFragment target) {
        switch (variant) {
            case 0:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 1:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 2:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 3:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 4:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 5:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 6:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 7:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            case 8:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
            default:
                target.serviceHandle = (ServiceHandle) container.serviceHandleProvider.get();
                target.activityDependency = (ActivityDependency) container.activityDependencyProvider.get();
                return;
        }
    }

    /**
     * Only the tag's static type matters; null cast to DependentFragmentInjectorVariantNine
     * selects variant 9.
     */
    public DependentFragmentInjector(AppComponent container, DependentFragmentInjectorVariantNine tag) {
        this(container, 9, 0);
    }

    /**
     * Drops its int: new DependentFragmentInjector(c, 4) stores variant 1, not 4.
     */
    public DependentFragmentInjector(AppComponent container, int unused) {
        this(container, 1, 0);
    }

    /**
     * Gives variant 2 for an argument typed as Object or matching no narrower overload.
     */
    public DependentFragmentInjector(AppComponent container, Object unused) {
        this(container, 2, 0);
    }

    /**
     * FragmentVariantThree, imported from the tags package, selects variant 3.
     */
    public DependentFragmentInjector(AppComponent container, FragmentVariantThree tag) {
        this(container, 3, 0);
    }

    public DependentFragmentInjector(AppComponent container, DependentFragmentInjectorVariantFour tag) {
        this(container, 4, 0);
    }

    public DependentFragmentInjector(AppComponent container, DependentFragmentInjectorVariantFive tag) {
        this(container, 5, 0);
    }

    public DependentFragmentInjector(AppComponent container, DependentFragmentInjectorVariantSix tag) {
        this(container, 6, 0);
    }

    public DependentFragmentInjector(AppComponent container, DependentFragmentInjectorVariantSeven tag) {
        this(container, 7, 0);
    }

    public DependentFragmentInjector(AppComponent container, DependentFragmentInjectorVariantEight tag) {
        this(container, 8, 0);
    }

    /**
     * Plain form giving variant 0; the other constructors reach the same base with a different
     * number.
     */
    public DependentFragmentInjector(AppComponent container) {
        this(container, 0, 0);
    }
}
