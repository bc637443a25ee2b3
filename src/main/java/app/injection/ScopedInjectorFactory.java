package app.injection;

import dagger.android.AndroidInjector;
import screens.ActivityScreen;

/**
 * Makes the ActivityScreenInjector of a ActivityScreen for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ScopedInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ScopedInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ScopedInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((ActivityScreen) target).getClass();
        return new ActivityScreenInjector(component);
    }
}
