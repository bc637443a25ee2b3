package app.injection;

import android.app.Application;

import app.module.AppModules;
import app.network.NetworkModule;
import retrofit2.Retrofit;

/**
 * Calls, on each get(), the module's provide-method of its kind with the value of its dependency:
 * 0 the application, 1 its context, 2 its settings, 3 the server API.
 */
public final class ModuleProvider implements javax.inject.Provider {
    private final AppModules module;
    private final javax.inject.Provider dependency;
    private final int kind;

    public ModuleProvider(AppModules module, javax.inject.Provider dependency, int kind) {
        this.module = module;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: return module.application((Application) dependency.get());
            case 1: return module.context((Application) dependency.get());
            case 2: return module.preferences((Application) dependency.get());
            default: return ((NetworkModule) module).api((Retrofit) dependency.get());
        }
    }
}
