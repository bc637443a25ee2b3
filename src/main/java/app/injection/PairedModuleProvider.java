package app.injection;

import android.content.Context;

import app.module.AppModules;
import app.network.NetworkModule;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls, on each get(), the module's provide-method of its kind with the values of its two
 * dependencies: 0 an API over a Retrofit, 1 and 2 a Retrofit over the client and the Gson, 3 the
 * database.
 */
public final class PairedModuleProvider implements javax.inject.Provider {
    private final AppModules module;
    private final javax.inject.Provider first;
    private final javax.inject.Provider second;
    private final int kind;

    public PairedModuleProvider(AppModules module, javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: return ((NetworkModule) module).api((Retrofit) first.get());
            case 1:
            case 2: return ((NetworkModule) module).retrofit((OkHttpClient) first.get(), (Gson) second.get());
            default: return module.database((Context) first.get(), second.get());
        }
    }
}
