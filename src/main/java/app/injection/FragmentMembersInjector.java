package app.injection;

import fragments.FragmentBase;

/**
 * The injector of a FragmentBase, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class FragmentMembersInjector implements p8.b_2 {
    public FragmentMembersInjector(AppComponent component) {
    }

    public FragmentMembersInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void a(Object target) {
        ((FragmentBase) target).getClass();
    }
}
