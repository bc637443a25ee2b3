package app.injection;

import app.feed.InjectedActivity;
import dagger.android.AndroidInjector;

/**
 * Makes the InjectedActivityInjector of an InjectedActivity for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class InjectedActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public InjectedActivityInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public InjectedActivityInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((InjectedActivity) target).getClass();
        return new InjectedActivityInjector(component);
    }
}
