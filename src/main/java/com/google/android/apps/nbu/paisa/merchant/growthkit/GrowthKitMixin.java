package com.google.android.apps.nbu.paisa.merchant.growthkit;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.GrowthKitMixinHolder;
import unnamed.ahu;
import unnamed.aid;
import unnamed.eq;

/**
 * While the owner is between d and c, mixinHolder.current points to this instance; outside that
 * span it is null.
 */
public final class GrowthKitMixin implements ahu {
    public final eq activity;
    private final GrowthKitMixinHolder mixinHolder;

    public GrowthKitMixin(Activity activity, GrowthKitMixinHolder mixinHolder, byte[] unused1, byte[] unused2) {
        // Throws ClassCastException if the activity is not an eq.
        this.activity = (eq) activity;
        this.mixinHolder = mixinHolder;
    }

    @Override
    public final void a(aid owner) {
    }

    @Override
    public final void b(aid owner) {
    }

    @Override
    public final void c(aid owner) {
        ((AtomicReference) this.mixinHolder.current).set(null);
    }

    @Override
    public final void d(aid owner) {
        ((AtomicReference) this.mixinHolder.current).set(this);
    }

    @Override
    public final void e(aid owner) {
    }

    @Override
    public final void f(aid owner) {
    }
}
