package app.injection;

import app.feed2.InjectedFragment;

/**
 * Makes the FragmentInjector2 of a InjectedFragment for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ContributedInjectorFactory implements p8.a_2 {
    public final AppComponent component;

    public ContributedInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ContributedInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final p8.b_2 a(Object target) {
        ((InjectedFragment) target).getClass();
        return new FragmentInjector2(component);
    }
}
