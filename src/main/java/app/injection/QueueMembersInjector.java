package app.injection;

import dagger.android.AndroidInjector;
import queue.QueueFragment;

/**
 * The injector of a QueueFragment, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class QueueMembersInjector implements AndroidInjector<Object> {
    public QueueMembersInjector(AppComponent component) {
    }

    public QueueMembersInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void inject(Object target) {
        ((QueueFragment) target).getClass();
    }
}
