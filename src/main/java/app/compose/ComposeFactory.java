/*
 * Acts as a javax.inject Provider that builds one of two view models from six stored providers and
 * one SharedDefaults. Each constructor packs its providers into a single array in its own order,
 * and get() reads that array by position according to kind.
 */
package app.compose;

import android.content.SharedPreferences;

import app.common.SharedDefaults;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.settings.SettingsViewModel;
import app.timeline.TimelineSupport;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;
import javax.inject.Provider;
import session.SessionHandle;
import streaming.StreamingHandle;

/**
 * Builds a new ComposeOptionsViewModel (kind 0) or SettingsViewModel (kind 1) on each get().
 */
public final class ComposeFactory implements Provider {
    private final Provider[] providers;
    private final SharedDefaults defaults;
    private final int kind;

    /**
     * Builds the kind 0 order: timeline, api, events, accounts, preferences, streaming. This is
     * the order the ComposeOptionsViewModel branch of get() casts by index.
     */
    public ComposeFactory(Provider timeline, Provider api, Provider events, Provider accounts, Provider preferences,
            SharedDefaults defaults, Provider streaming, int kind) {
        this.providers = new Provider[] {timeline, api, events, accounts, preferences, streaming};
        this.defaults = defaults;
        this.kind = kind;
    }

    /**
     * Builds the kind 1 order: api, timeline, events, accounts, database, gson. Pairing this
     * constructor with kind 0 would make get() cast api to TimelineSupport and throw a
     * ClassCastException.
     */
    public ComposeFactory(Provider api, SharedDefaults defaults, Provider timeline, Provider events, Provider accounts,
            Provider database, Provider gson, int kind) {
        this.providers = new Provider[] {api, timeline, events, accounts, database, gson};
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Provider[] p = providers;
        // Any kind other than 0 falls through to SettingsViewModel. Both branches call get() on
        // all six providers each time.
        if (kind == 0) {
            return new ComposeOptionsViewModel((TimelineSupport) p[0].get(), (SessionHandle) p[1].get(),
                    (DependencyHandle) p[2].get(), (ActivityDependency) p[3].get(), (SharedPreferences) p[4].get(),
                    defaults, (StreamingHandle) p[5].get());
        }
        return new SettingsViewModel((SessionHandle) p[0].get(), defaults, (TimelineSupport) p[1].get(),
                (DependencyHandle) p[2].get(), (ActivityDependency) p[3].get(), (AppDatabase) p[4].get(),
                (Gson) p[5].get());
    }
}
