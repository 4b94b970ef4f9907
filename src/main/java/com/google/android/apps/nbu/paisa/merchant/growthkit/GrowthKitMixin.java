package com.google.android.apps.nbu.paisa.merchant.growthkit;

import android.app.Activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.GrowthKitMixinHolder;
import unnamed.cu;

/**
 * While the owner is between onResume and onPause, mixinHolder.current points to this instance; outside that
 * span it is null.
 */
public final class GrowthKitMixin implements DefaultLifecycleObserver {
    public final cu activity;
    private final GrowthKitMixinHolder mixinHolder;

    public GrowthKitMixin(Activity activity, GrowthKitMixinHolder mixinHolder, byte[] unused1, byte[] unused2) {
        // Throws ClassCastException if the activity is not a cu.
        this.activity = (cu) activity;
        this.mixinHolder = mixinHolder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        ((AtomicReference) this.mixinHolder.current).set(null);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ((AtomicReference) this.mixinHolder.current).set(this);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
