/*
 * Builds one of five objects, chosen by the kind number fixed at construction, each time get() is
 * called. Each case reads its dependencies from the three held providers in a set order and casts
 * each result to the type that constructor takes.
 */
package app.overview;

import android.content.Context;

import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.filters.FiltersViewModel;
import instance.InstanceConfig;
import app.instance.InstanceRepository;
import db.InstanceDao;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import session.SessionHandle;
import streaming.StreamingHandle;

/**
 * Builds, on each get(), the object of its kind from the three dependencies it is given.
 */
public final class OverviewFactory implements Provider {
    /**
     * The providers' roles depend on kind: for kind 0 first supplies the session handle, while for
     * kind 2 it supplies the Context.
     */
    private final Provider first;
    private final Provider second;
    private final Provider third;
    private final int kind;

    public OverviewFactory(Provider first, Provider second, Provider third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kinds 0 to 3 each have a case; the casts throw ClassCastException if a provider's object
        // does not match the type that kind expects.
        switch (kind) {
            case 0: return new OverviewViewModel((SessionHandle) first.get(), (DependencyHandle) second.get(),
                    (ActivityDependency) third.get());
            case 1: return new FiltersViewModel((InstanceConfig) first.get(), (SessionHandle) second.get(),
                    (DependencyHandle) third.get());
            case 2: return new DraftDependency((Context) first.get(), (OkHttpClient) second.get(), (AppDatabase) third.get());
            // The instance is the server's host, which the app.server.url setting names.
            case 3: return new InstanceRepository((SessionHandle) first.get(), new InstanceDao((AppDatabase) second.get()),
                    okhttp3.HttpUrl.get(System.getProperty("app.server.url", "https://localhost/")).host());
            // Any other kind, such as 4 or -1, builds the streaming handle.
            default: return new StreamingHandle((DependencyHandle) first.get(), (OkHttpClient) second.get(),
                    (Gson) third.get());
        }
    }
}
