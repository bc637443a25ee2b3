package app.injection;

import app.feed.InjectedActivity;
import dagger.android.AndroidInjector;

/**
 * Makes the InjectedActivityInjector of a InjectedActivity for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class DefaultInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DefaultInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public DefaultInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((InjectedActivity) target).getClass();
        return new InjectedActivityInjector(component);
    }
}
