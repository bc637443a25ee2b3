package app.injection;

import queue.QueueFragment;

/**
 * The injector of a QueueFragment, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class QueueMembersInjector implements p8.b_2 {
    public QueueMembersInjector(AppComponent component) {
    }

    public QueueMembersInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void a(Object target) {
        ((QueueFragment) target).getClass();
    }
}
