package app.injection;

import dagger.android.AndroidInjector;
import fragments.DependentFragment;

/**
 * Makes the DependentFragmentInjector of a DependentFragment for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class DependentFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public DependentFragmentInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public DependentFragmentInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((DependentFragment) target).getClass();
        return new DependentFragmentInjector(component);
    }
}
