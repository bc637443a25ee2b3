/*
 * Creates InjectionTargetInjector instances for ModelTarget objects. An int variant, fixed at
 * construction, picks which InjectionTargetInjector constructor each create call uses. The
 * AndroidInjector.Factory entry point create(Object) casts to ModelTarget and forwards to the
 * typed create, which null-checks the target and builds a new injector over the stored container.
 * Each constructor taking a BaseInjector sets a fixed variant, 0 to 9, from the type of its last
 * parameter. It then delegates to the primary constructor, which stores the container and variant
 * but not the injector.
 */
package app.injection;

import dagger.android.AndroidInjector;
import java.util.Objects;
import models.ModelTarget;

/** Injector factory shared by several targets; {@code variant} picks the injector variant to create. */
public final class InjectionTargetInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Public and mutable. Values 0 to 8 each have their own case, and any other value, including
     * 9, reaches default.
     */
    public int variant;
    /**
     * Handed to each InjectionTargetInjector that create builds.
     */
    public final AppComponent container;

    /**
     * The injector argument is neither stored nor read; only container and variant remain after
     * construction.
     */
    public InjectionTargetInjectorFactory(AppComponent container, AndroidInjector<Object> unusedInjector, int variant) {
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final AndroidInjector<Object> create(Object o) {
        // All branches cast to ModelTarget and forward in the same way, so a non-ModelTarget
        // argument throws ClassCastException whatever the variant.
        switch (variant) {
            case 0:
                return create((ModelTarget) o);
            case 1:
                return create((ModelTarget) o);
            case 2:
                return create((ModelTarget) o);
            case 3:
                return create((ModelTarget) o);
            case 4:
                return create((ModelTarget) o);
            case 5:
                return create((ModelTarget) o);
            case 6:
                return create((ModelTarget) o);
            case 7:
                return create((ModelTarget) o);
            case 8:
                return create((ModelTarget) o);
            default:
                return create((ModelTarget) o);
        }
    }

    /**
     * A null target is rejected with NullPointerException, yet the target is never handed on. Each
     * call returns a fresh InjectionTargetInjector over the shared container.
     */
    public final InjectionTargetInjector create(ModelTarget target) {
        switch (variant) {
            case 0:
                {
                    Objects.requireNonNull(target);
                    // Variant 0 uses the one-argument constructor, which gives an injector of kind
                    // 0.
                    return new InjectionTargetInjector(container);
                }
            case 1:
                {
                    Objects.requireNonNull(target);
                    // Variant 1 passes 0, which InjectionTargetInjector's int overload ignores, so
                    // the injector's kind is 1. Variant 2 likewise maps to kind 2 through the
                    // Object overload.
                    return new InjectionTargetInjector(container, 0);
                }
            case 2:
                {
                    Objects.requireNonNull(target);
                    // The typed null only chooses which InjectionTargetInjector constructor runs; no value
                    // reaches it.
                    return new InjectionTargetInjector(container, (Object) null);
                }
            case 3:
                {
                    Objects.requireNonNull(target);
                    return new InjectionTargetInjector(container, (VariantThree) null);
                }
            case 4:
                {
                    Objects.requireNonNull(target);
                    return new InjectionTargetInjector(container, (InjectionTargetInjectorVariantFour) null);
                }
            case 5:
                {
                    Objects.requireNonNull(target);
                    return new InjectionTargetInjector(container, (InjectionTargetInjectorVariantFive) null);
                }
            case 6:
                {
                    Objects.requireNonNull(target);
                    return new InjectionTargetInjector(container, (InjectionTargetInjectorVariantSix) null);
                }
            case 7:
                {
                    Objects.requireNonNull(target);
                    return new InjectionTargetInjector(container, (InjectionTargetInjectorVariantSeven) null);
                }
            case 8:
                {
                    Objects.requireNonNull(target);
                    return new InjectionTargetInjector(container, (InjectionTargetInjectorVariantEight) null);
                }
            default:
                {
                    Objects.requireNonNull(target);
                    // Reached for variant 9, which the InjectionTargetInjectorFactoryVariantNine
                    // constructor sets, and for any value outside 0 to 8.
                    return new InjectionTargetInjector(container, (InjectionTargetInjectorVariantNine) null);
                }
        }
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, InjectionTargetInjectorFactoryVariantNine tag) {
        // Casting the injector to AndroidInjector<Object> makes the primary constructor the target
        // of this call. Left as BaseInjector, the (container, BaseInjector, int) overload would
        // match instead, and the variant would become 1 rather than 9.
        this(container, (AndroidInjector<Object>) injector, 9);
    }

    /**
     * The int is ignored, so this overload always gives variant 1. Only the (container, AndroidInjector, int)
     * constructor takes the variant from its argument.
     */
    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, int unused) {
        this(container, (AndroidInjector<Object>) injector, 1);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, Object unused) {
        // Any non-null third argument whose static type fits no narrower overload, such as a
        // String, ends here with variant 2.
        this(container, (AndroidInjector<Object>) injector, 2);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, VariantThree tag) {
        // Each tag overload from here down fixes its variant from the parameter type alone. The
        // tag value is never read, so passing null works as long as a cast names the type.
        this(container, (AndroidInjector<Object>) injector, 3);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, InjectionTargetInjectorFactoryVariantFour tag) {
        this(container, (AndroidInjector<Object>) injector, 4);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, InjectionTargetInjectorFactoryVariantFive tag) {
        this(container, (AndroidInjector<Object>) injector, 5);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, InjectionTargetInjectorFactoryVariantSix tag) {
        this(container, (AndroidInjector<Object>) injector, 6);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, InjectionTargetInjectorFactoryVariantSeven tag) {
        this(container, (AndroidInjector<Object>) injector, 7);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector, InjectionTargetInjectorFactoryVariantEight tag) {
        this(container, (AndroidInjector<Object>) injector, 8);
    }

    public InjectionTargetInjectorFactory(AppComponent container, BaseInjector injector) {
        // The two-argument form gives variant 0, the only variant built through the one-argument
        // InjectionTargetInjector constructor.
        this(container, (AndroidInjector<Object>) injector, 0);
    }
}
