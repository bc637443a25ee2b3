package app.injection;

import app.activity.ActivityEvent;

/**
 * Makes the ActivityInjector4 of a ActivityEvent for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ViewMapper implements p8.a_2 {
    public final AppComponent component;

    public ViewMapper(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ViewMapper(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((ActivityEvent) target).getClass();
        return new ActivityInjector4(component);
    }
}
