package app.injection;

import dagger.android.AndroidInjector;
import screens.ActivityScreen;

/**
 * Makes the ActivityScreenInjector of an ActivityScreen for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ActivityScreenInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ActivityScreenInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ActivityScreenInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((ActivityScreen) target).getClass();
        return new ActivityScreenInjector(component);
    }
}
