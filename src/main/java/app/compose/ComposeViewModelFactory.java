/*
 * Each call to get() builds a new ComposeViewModel from eight injected providers, and the factory
 * keeps no state beyond them. No provider is read at construction; each is queried inside get(),
 * so every view model gets whatever its providers return at that moment.
 */
package app.compose;

import android.content.SharedPreferences;

import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.timeline.TimelineSupport;
import com.google.gson.Gson;
import com.keylesspalace.tusky.db.AppDatabase;
import javax.inject.Provider;
import session.SessionHandle;
import streaming.StreamingHandle;

/**
 * Builds a new ComposeViewModel on each get().
 */
public final class ComposeViewModelFactory implements Provider {
    private final Provider timeline, api, events, accounts, preferences, database, gson, streaming;

    public ComposeViewModelFactory(Provider timeline, Provider api, Provider events, Provider accounts,
            Provider preferences, Provider database, Provider gson, Provider streaming) {
        this.timeline = timeline;
        this.api = api;
        this.events = events;
        this.accounts = accounts;
        this.preferences = preferences;
        this.database = database;
        this.gson = gson;
        this.streaming = streaming;
    }

    @Override
    public Object get() {
        // Each cast ties one provider to one constructor slot. A provider that yields the wrong
        // type throws ClassCastException here, when get() runs, not when the factory is built.
        return new ComposeViewModel((TimelineSupport) timeline.get(), (SessionHandle) api.get(),
                (DependencyHandle) events.get(), (ActivityDependency) accounts.get(),
                (SharedPreferences) preferences.get(), (AppDatabase) database.get(), (Gson) gson.get(),
                (StreamingHandle) streaming.get());
    }
}
