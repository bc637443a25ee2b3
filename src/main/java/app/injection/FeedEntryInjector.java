package app.injection;

import app.feed.FeedEntry;
import dagger.android.AndroidInjector;

/**
 * The injector of a FeedEntry, which has no injected fields; the last constructor argument only picks
 * the constructor.
 */
public final class FeedEntryInjector implements AndroidInjector<Object> {
    public FeedEntryInjector(AppComponent component) {
    }

    public FeedEntryInjector(AppComponent component, Object unused) {
    }

    @Override
    public final void inject(Object target) {
        ((FeedEntry) target).getClass();
    }
}
