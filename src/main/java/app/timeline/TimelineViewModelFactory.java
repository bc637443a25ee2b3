/*
 * Builds a new TimelineViewModel on each get() call from eight held providers.
 */
package app.timeline;

import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.feed2.SessionRepository;
import core.DependencyHandle;
import instance.InstanceConfig;
import app.sender.StatusSender;
import javax.inject.Provider;
import session.SessionHandle;

/**
 * Builds a new TimelineViewModel on each get().
 */
public final class TimelineViewModelFactory implements Provider {
    /**
     * The order of these providers matches the view model's constructor parameters. accounts is
     * cast to ActivityDependency and overview to InstanceConfig.
     */
    private final Provider api, accounts, sender, context, drafts, overview, events, repository;

    public TimelineViewModelFactory(Provider api, Provider accounts, Provider sender, Provider context,
            Provider drafts, Provider overview, Provider events, Provider repository) {
        this.api = api;
        this.accounts = accounts;
        this.sender = sender;
        this.context = context;
        this.drafts = drafts;
        this.overview = overview;
        this.events = events;
        this.repository = repository;
    }

    @Override
    public Object get() {
        // Each provider is read once per call, in constructor order. A provider that returns
        // another type makes its cast throw ClassCastException.
        return new TimelineViewModel((SessionHandle) api.get(), (ActivityDependency) accounts.get(),
                (StatusSender) sender.get(), (TimelineContext) context.get(), (DraftDependency) drafts.get(),
                (InstanceConfig) overview.get(), (DependencyHandle) events.get(), (SessionRepository) repository.get());
    }
}
