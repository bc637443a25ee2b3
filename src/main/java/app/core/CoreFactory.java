/*
 * Builds one object per kind, mapping a numeric kind to a single constructor. Every get() fetches
 * the wrapped provider's value again and constructs a new instance, so two calls never share an
 * object. A CoreFactory therefore reflects whatever its provider hands back at call time.
 */
package app.core;

import android.content.Context;

import app.accounts.AccountSearchViewModel;
import app.accounts.ListsViewModel;
import app.dependency.ActivityDependency;
import app.feed.FeedDetailViewModel;
import app.feed.FeedEditViewModel;
import app.hashtags.HashtagsViewModel;
import app.injection.AppDependency;
import app.injection.ServiceHandle;
import app.login.LoginViewModel;
import app.module.Converters;
import app.report.ReportViewModel;
import app.screen.ScreenViewModel;
import app.timeline.TimelineContext;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;
import java.util.Map;
import javax.inject.Provider;
import session.SessionHandle;

/**
 * Builds, on each get(), the object of its kind from the one dependency it is given.
 */
public final class CoreFactory implements Provider {
    private final Provider dependency;
    /**
     * Chosen once at construction and read only by get(); it decides both the class built and the
     * type the dependency is cast to.
     */
    private final int kind;

    public CoreFactory(Provider dependency, int kind) {
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Each branch casts dependency.get() to its constructor's parameter type. A provider of a
        // mismatched type fails with ClassCastException on get(), not when the factory is made.
        switch (kind) {
            case 0: return new CoreViewModel((SessionHandle) dependency.get());
            case 1: return new LoginViewModel((SessionHandle) dependency.get());
            case 2: return new HashtagsViewModel((SessionHandle) dependency.get());
            case 3: return new ReportViewModel((SessionHandle) dependency.get());
            case 4: return new ScreenViewModel((SessionHandle) dependency.get());
            // Kinds 5 to 9 take non-session inputs: a database, Gson, a map or a Context.
            case 5: return new ActivityDependency((AppDatabase) dependency.get());
            case 6: return new Converters((Gson) dependency.get());
            case 7: return new ServiceHandle((Map) dependency.get());
            case 8: return new TimelineContext((Context) dependency.get());
            case 9: return new AppDependency((Context) dependency.get());
            case 10: return new FeedEditViewModel((SessionHandle) dependency.get());
            case 11: return new FeedDetailViewModel((SessionHandle) dependency.get());
            case 13: return new AccountSearchViewModel((SessionHandle) dependency.get());
            // Every kind without its own case lands here. For example, 12, 14 and -1 all build a
            // ListsViewModel from a SessionHandle.
            default: return new ListsViewModel((SessionHandle) dependency.get());
        }
    }
}
