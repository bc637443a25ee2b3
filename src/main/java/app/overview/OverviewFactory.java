package app.overview;

import android.content.Context;

import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.filters.FiltersViewModel;
import instance.InstanceConfig;
import instance.InstanceInfoRepository;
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
        switch (kind) {
            case 0: return new OverviewViewModel((SessionHandle) first.get(), (DependencyHandle) second.get(),
                    (ActivityDependency) third.get());
            case 1: return new FiltersViewModel((InstanceConfig) first.get(), (SessionHandle) second.get(),
                    (DependencyHandle) third.get());
            case 2: return new DraftDependency((Context) first.get(), (OkHttpClient) second.get(), (AppDatabase) third.get());
            case 3: return new InstanceInfoRepository((SessionHandle) first.get(), (AppDatabase) second.get(),
                    (ActivityDependency) third.get());
            default: return new StreamingHandle((DependencyHandle) first.get(), (OkHttpClient) second.get(),
                    (Gson) third.get());
        }
    }
}
