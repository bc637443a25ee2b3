package app.injection;

import app.feed.InjectedActivity;

/**
 * Makes the ActivityInjector2 of a InjectedActivity for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class DefaultInjectorFactory implements p8.a_2 {
    public final AppComponent component;

    public DefaultInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public DefaultInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((InjectedActivity) target).getClass();
        return new ActivityInjector2(component);
    }
}
