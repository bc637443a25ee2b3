package com.bumptech.glide;

import app.common.SharedDefaults;
import core.DependencyHandle;

/**
 * Static values the object graph reads: a the provider of the app's event hub, g the shared
 * defaults; o AutoDispose's hideProxies setting; and the 256-bit word arithmetic of Bouncy
 * Castle's Nat256 that the curve field helpers of AppUtils call.
 */
public final class d_2 {
    public static final javax.inject.Provider<DependencyHandle> a = DependencyHandle::new;
    public static final SharedDefaults g = new SharedDefaults();
    public static boolean o = true;

    /** Whether x is at least y, both eight-word unsigned numbers. */
    public static boolean N(int[] x, int[] y) {
        return org.bouncycastle.math.raw.Nat256.gte(x, y);
    }

    /** The sixteen-word product of x and y. */
    public static void g0(int[] x, int[] y, int[] product) {
        org.bouncycastle.math.raw.Nat256.mul(x, y, product);
    }

    /** The sixteen-word square of x. */
    public static void s0(int[] x, int[] product) {
        org.bouncycastle.math.raw.Nat256.square(x, product);
    }

    /** x - y into z; -1 when it borrowed, else 0. */
    public static int v0(int[] x, int[] y, int[] z) {
        return org.bouncycastle.math.raw.Nat256.sub(x, y, z);
    }
}
