package app.injection;

import app.target.ComponentTarget;

/**
 * The injector of a ComponentTarget, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class SwitchMembersInjector implements p8.b_2 {
    public SwitchMembersInjector(AppComponent component) {
    }

    public SwitchMembersInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void a(Object target) {
        ((ComponentTarget) target).getClass();
    }
}
