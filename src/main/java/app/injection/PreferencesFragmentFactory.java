package app.injection;

import fragments.DependentFragment;

/**
 * Makes the FragmentInjector of a DependentFragment for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class PreferencesFragmentFactory implements p8.a_2 {
    public final AppComponent component;

    public PreferencesFragmentFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public PreferencesFragmentFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((DependentFragment) target).getClass();
        return new FragmentInjector(component);
    }
}
