package app.injection;

import dagger.android.AndroidInjector;
import screens.ViewScreen;

/**
 * Makes the ViewScreenInjector of a ViewScreen for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ViewScreenInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ViewScreenInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ViewScreenInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((ViewScreen) target).getClass();
        return new ViewScreenInjector(component);
    }
}
