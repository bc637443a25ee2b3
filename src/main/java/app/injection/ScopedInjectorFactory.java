package app.injection;

import screens.ActivityScreen;

/**
 * Makes the ActivityInjector of a ActivityScreen for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ScopedInjectorFactory implements p8.a_2 {
    public final AppComponent component;

    public ScopedInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ScopedInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((ActivityScreen) target).getClass();
        return new ActivityInjector(component);
    }
}
