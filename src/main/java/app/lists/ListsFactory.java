/*
 * Builds one object per get() call, chosen by kind, and passes each provider's get() result cast
 * to the parameter it fills. Nothing is cached, so each call asks the providers again and returns
 * a new object. Kind -1, which the module constructor always sets, builds the HTTP client through
 * NetworkModule; other kinds build view models.
 */
package app.lists;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.accounts.HeadersViewModel;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.drafts.DraftsViewModel;
import app.module.AppModules;
import app.network.NetworkModule;
import app.profile.ProfileViewModel;
import com.keylesspalace.tusky.db.AppDatabase;
import instance.InstanceConfig;
import javax.inject.Provider;
import session.SessionHandle;

/**
 * Builds, on each get(), the object of its kind from the four dependencies it is given; made with
 * the network module, it builds the HTTP client.
 */
public final class ListsFactory implements Provider {
    private final AppModules module;
    private final Provider first, second, third, fourth;
    private final int kind;

    public ListsFactory(AppModules module, Provider accounts, Provider context, Provider preferences) {
        // The fourth provider is null here, and the -1 branch reads only the first three.
        this(module, accounts, context, preferences, null, -1);
    }

    public ListsFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        // Module is null here, so get() with kind -1 would throw NullPointerException; the other
        // branches never read module.
        this(null, first, second, third, fourth, kind);
    }

    private ListsFactory(AppModules module, Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case -1: return ((NetworkModule) module).client(first.get(), (Context) second.get(),
                    (SharedPreferences) third.get());
            case 1: return new DraftsViewModel((AppDatabase) first.get(), (ActivityDependency) second.get(),
                    (SessionHandle) third.get(), (DraftDependency) fourth.get());
            case 2: return new ProfileViewModel((SessionHandle) first.get(), (DependencyHandle) second.get());
            // Every kind other than -1, 1 and 2, for example 0 or 7, lands here and reads all four
            // providers.
            default: return new HeadersViewModel((SessionHandle) first.get(), (DependencyHandle) second.get(),
                    (Application) third.get(), (InstanceConfig) fourth.get());
        }
    }
}
