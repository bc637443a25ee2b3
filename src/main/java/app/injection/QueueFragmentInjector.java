package app.injection;

import dagger.android.AndroidInjector;
import queue.QueueFragment;

/**
 * The injector of a QueueFragment, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class QueueFragmentInjector implements AndroidInjector<Object> {
    public QueueFragmentInjector(AppComponent component) {
    }

    public QueueFragmentInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void inject(Object target) {
        ((QueueFragment) target).getClass();
    }
}
