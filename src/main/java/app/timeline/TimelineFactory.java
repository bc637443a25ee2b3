/*
 * Builds one of six objects, chosen by the kind number fixed at construction, each time get() is
 * called. Each case reads the two held providers, first then second, and casts their results to
 * that constructor's parameter types.
 */
package app.timeline;

import android.content.Context;

import app.announcements.AnnouncementsViewModel;
import app.instance.InstanceRepository;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.media.MediaViewModel;
import app.search.SearchViewModel;
import app.sender.StatusSender;
import com.keylesspalace.tusky.db.AppDatabase;
import dependencies.ActivityDependencyB;
import javax.inject.Provider;
import session.SessionHandle;

/**
 * Builds, on each get(), the object of its kind from the two dependencies it is given.
 */
public final class TimelineFactory implements Provider {
    /**
     * What first and second supply depends on kind: a Context for kind 0, the database for kind 3,
     * the instance repository for the default case.
     */
    private final Provider first;
    private final Provider second;
    private final int kind;

    public TimelineFactory(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // A cast fails with ClassCastException if a provider hands back a type other than the one
        // the chosen kind expects.
        switch (kind) {
            case 0: return new StatusSender((Context) first.get(), (SessionHandle) second.get());
            case 1: return new SearchViewModel((SessionHandle) first.get(), (DependencyHandle) second.get());
            case 2: return new MediaViewModel((SessionHandle) first.get(), (DependencyHandle) second.get());
            case 3: return new ActivityDependencyB((AppDatabase) first.get(), (ActivityDependency) second.get());
            case 4: return new TimelineSupport((SessionHandle) first.get(), (DependencyHandle) second.get());
            // Any kind outside 0 to 4, such as 5, builds the announcements view model.
            default: return new AnnouncementsViewModel((InstanceRepository) first.get(), (DependencyHandle) second.get());
        }
    }
}
