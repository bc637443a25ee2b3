package app.timeline;

import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import instance.InstanceConfig;
import app.sender.StatusSender;
import javax.inject.Provider;
import session.SessionHandle;

/**
 * Builds a new TimelineViewModel on each get().
 */
public final class TimelineViewModelFactory implements Provider {
    private final Provider api, accounts, sender, context, drafts, overview;

    public TimelineViewModelFactory(Provider api, Provider accounts, Provider sender, Provider context,
            Provider drafts, Provider overview) {
        this.api = api;
        this.accounts = accounts;
        this.sender = sender;
        this.context = context;
        this.drafts = drafts;
        this.overview = overview;
    }

    @Override
    public Object get() {
        return new TimelineViewModel((SessionHandle) api.get(), (ActivityDependency) accounts.get(),
                (StatusSender) sender.get(), (TimelineContext) context.get(), (DraftDependency) drafts.get(),
                (InstanceConfig) overview.get());
    }
}
