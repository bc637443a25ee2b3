package app.injection;

import app.target.ComponentTarget;
import dagger.android.AndroidInjector;

/**
 * The injector of a ComponentTarget, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class ComponentTargetInjector implements AndroidInjector<Object> {
    public ComponentTargetInjector(AppComponent component) {
    }

    public ComponentTargetInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void inject(Object target) {
        ((ComponentTarget) target).getClass();
    }
}
