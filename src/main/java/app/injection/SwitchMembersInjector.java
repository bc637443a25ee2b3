package app.injection;

import app.target.ComponentTarget;
import dagger.android.AndroidInjector;

/**
 * The injector of a ComponentTarget, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class SwitchMembersInjector implements AndroidInjector<Object> {
    public SwitchMembersInjector(AppComponent component) {
    }

    public SwitchMembersInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void inject(Object target) {
        ((ComponentTarget) target).getClass();
    }
}
