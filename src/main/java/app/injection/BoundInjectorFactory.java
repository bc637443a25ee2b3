package app.injection;

import screens.ViewScreen;

/**
 * Makes the ViewInjector2 of a ViewScreen for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class BoundInjectorFactory implements p8.a_2 {
    public final AppComponent component;

    public BoundInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public BoundInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((ViewScreen) target).getClass();
        return new ViewInjector2(component);
    }
}
