/*
 * Builds a NotificationPreferencesInjector for a NotificationPreferencesFragment that is about to
 * be injected. The framework entry point create(Object) casts its argument and defers to
 * create(NotificationPreferencesFragment). That method null-checks the fragment and constructs a
 * new injector bound to container, passing a typed null whose static type selects the injector's
 * constructor. The variant number is fixed by whichever factory constructor was used, and the tag
 * arguments of those constructors are never read. The fragment is only checked, not kept, so one
 * factory can serve any number of fragments.
 */
package app.injection;

import com.keylesspalace.tusky.components.preference.NotificationPreferencesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;
import tags.FragmentVariantThree;

/** Injector factory for {@link NotificationPreferencesFragment}; {@code variant} picks the injector variant to create. */
public final class NotificationPreferencesInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Public and not final. Both create methods read it on every call, and values outside 0 to 8
     * take the default branch.
     */
    public int variant;
    /**
     * Handed unchanged to every injector created, so all of them read the same
     * activityDependencyProvider at injection time.
     */
    public final AppComponent container;

    /**
     * Every other constructor delegates here. unusedInjector is accepted but not stored, and
     * variant is kept as given with no range check.
     */
    public NotificationPreferencesInjectorFactory(AppComponent container, AndroidInjector<Object> unusedInjector, int variant) {
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final AndroidInjector<Object> create(Object o) {
        switch (variant) {
            case 0:
                return create((NotificationPreferencesFragment) o);
            case 1:
                return create((NotificationPreferencesFragment) o);
            case 2:
                return create((NotificationPreferencesFragment) o);
            case 3:
                return create((NotificationPreferencesFragment) o);
            case 4:
                return create((NotificationPreferencesFragment) o);
            case 5:
                return create((NotificationPreferencesFragment) o);
            case 6:
                return create((NotificationPreferencesFragment) o);
            case 7:
                return create((NotificationPreferencesFragment) o);
            case 8:
                return create((NotificationPreferencesFragment) o);
            default:
                return create((NotificationPreferencesFragment) o);
        }
    }

    /**
     * Rejects a null fragment with NullPointerException, but the fragment itself is not passed to
     * the injector. Every call builds a new NotificationPreferencesInjector around the same container.
     */
    public final NotificationPreferencesInjector create(NotificationPreferencesFragment target) {
        switch (variant) {
            case 0:
                {
                    Objects.requireNonNull(target);
                    // Whichever injector constructor a branch reaches, the injector's inject runs
                    // identical code in every kind. The branch chosen here therefore affects only
                    // the injector's stored kind number.
                    return new NotificationPreferencesInjector(container);
                }
            case 1:
                {
                    Objects.requireNonNull(target);
                    // The literal 0 is not a kind. It only selects the injector's (owner, int)
                    // constructor, which sets kind 1.
                    return new NotificationPreferencesInjector(container, 0);
                }
            case 2:
                {
                    Objects.requireNonNull(target);
                    // Casting null to a type serves only to pick a NotificationPreferencesInjector constructor
                    // overload; no value is carried.
                    return new NotificationPreferencesInjector(container, (Object) null);
                }
            case 3:
                {
                    Objects.requireNonNull(target);
                    return new NotificationPreferencesInjector(container, (FragmentVariantThree) null);
                }
            case 4:
                {
                    Objects.requireNonNull(target);
                    return new NotificationPreferencesInjector(container, (NotificationPreferencesInjectorVariantFour) null);
                }
            case 5:
                {
                    Objects.requireNonNull(target);
                    return new NotificationPreferencesInjector(container, (NotificationPreferencesInjectorVariantFive) null);
                }
            case 6:
                {
                    Objects.requireNonNull(target);
                    return new NotificationPreferencesInjector(container, (NotificationPreferencesInjectorVariantSix) null);
                }
            case 7:
                {
                    Objects.requireNonNull(target);
                    return new NotificationPreferencesInjector(container, (NotificationPreferencesInjectorVariantSeven) null);
                }
            case 8:
                {
                    Objects.requireNonNull(target);
                    return new NotificationPreferencesInjector(container, (NotificationPreferencesInjectorVariantEight) null);
                }
            default:
                {
                    Objects.requireNonNull(target);
                    // Variant 9 and any number outside 0 to 8 end up in this branch.
                    return new NotificationPreferencesInjector(container, (NotificationPreferencesInjectorVariantNine) null);
                }
        }
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, NotificationPreferencesInjectorFactoryVariantNine tag) {
        // The cast makes this() resolve to the (AppComponent, AndroidInjector, int) constructor.
        // Without it, the call would match one of this class's BaseInjector overloads instead.
        this(container, (AndroidInjector<Object>) injector, 9);
    }

    /**
     * Despite taking an int, this always yields variant 1; only the (container, AndroidInjector, int)
     * constructor honours a caller-chosen number.
     */
    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, int unused) {
        // Without the cast, this(container, injector, 1) would resolve to this same constructor, a
        // recursive invocation the compiler rejects.
        this(container, (AndroidInjector<Object>) injector, 1);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, Object unused) {
        this(container, (AndroidInjector<Object>) injector, 2);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, FragmentVariantThree tag) {
        this(container, (AndroidInjector<Object>) injector, 3);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, NotificationPreferencesInjectorFactoryVariantFour tag) {
        this(container, (AndroidInjector<Object>) injector, 4);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, NotificationPreferencesInjectorFactoryVariantFive tag) {
        this(container, (AndroidInjector<Object>) injector, 5);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, NotificationPreferencesInjectorFactoryVariantSix tag) {
        this(container, (AndroidInjector<Object>) injector, 6);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, NotificationPreferencesInjectorFactoryVariantSeven tag) {
        this(container, (AndroidInjector<Object>) injector, 7);
    }

    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector, NotificationPreferencesInjectorFactoryVariantEight tag) {
        this(container, (AndroidInjector<Object>) injector, 8);
    }

    /**
     * The two-argument form is the one that yields variant 0.
     */
    public NotificationPreferencesInjectorFactory(AppComponent container, BaseInjector injector) {
        this(container, (AndroidInjector<Object>) injector, 0);
    }
}
