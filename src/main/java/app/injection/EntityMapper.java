package app.injection;

import app.flow.ServiceEvent;

/**
 * Makes the ServiceInjector2 of a ServiceEvent for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class EntityMapper implements p8.a_2 {
    public final AppComponent component;

    public EntityMapper(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public EntityMapper(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((ServiceEvent) target).getClass();
        return new ServiceInjector2(component);
    }
}
