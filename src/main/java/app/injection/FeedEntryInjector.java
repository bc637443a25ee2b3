package app.injection;

import app.feed.FeedEntry;

/**
 * The injector of a FeedEntry, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class FeedEntryInjector implements p8.b_2 {
    public FeedEntryInjector(AppComponent component) {
    }

    public FeedEntryInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void a(Object target) {
        ((FeedEntry) target).getClass();
    }
}
