package com.bumptech.glide;

import app.common.SharedDefaults;
import core.DependencyHandle;

/**
 * Static values the object graph reads: a the provider of the app's event hub, g the shared
 * defaults.
 */
public final class d_2 {
    public static final javax.inject.Provider<DependencyHandle> a = DependencyHandle::new;
    public static final SharedDefaults g = new SharedDefaults();
}
