package app.injection;

import app.feed2.InjectedFragment;
import dagger.android.AndroidInjector;

/**
 * Makes the FragmentInjector2 of an InjectedFragment for a host activity's fragment table; the last constructor argument only
 * picks the constructor.
 */
public final class ContributedInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public ContributedInjectorFactory(AppComponent component, ActivityComponent parent) {
        this.component = component;
    }

    public ContributedInjectorFactory(AppComponent component, ActivityComponent parent, Object unused) {
        this(component, parent);
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        ((InjectedFragment) target).getClass();
        return new FragmentInjector2(component);
    }
}
