package app.injection;

import dagger.android.AndroidInjector;
import fragments.FragmentBase;

/**
 * The injector of a FragmentBase, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class FragmentBaseInjector implements AndroidInjector<Object> {
    public FragmentBaseInjector(AppComponent component) {
    }

    public FragmentBaseInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void inject(Object target) {
        ((FragmentBase) target).getClass();
    }
}
