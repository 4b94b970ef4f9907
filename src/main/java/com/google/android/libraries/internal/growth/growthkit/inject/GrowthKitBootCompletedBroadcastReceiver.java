/*
 * Reschedules GrowthKit jobs after the device boots or the app's package is replaced. The receiver
 * looks up a scheduler in the application's injector map, keyed by this receiver class, and calls
 * scheduleJobs with itself. Any exception from the lookup or the scheduling is logged at severe
 * level rather than rethrown.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import j$.util.Objects;

import unnamed.ClassLogger;
import unnamed.Components;
import unnamed.GrowthKitJobScheduler;
import unnamed.LogHelper;
import unnamed.ProviderCache;

public final class GrowthKitBootCompletedBroadcastReceiver extends BroadcastReceiver {
    private static final ClassLogger logger =
            ClassLogger.forClassName("GnpSdk");

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored. Objects.equals accepts a null action, which then matches
        // none of these.
        if (Objects.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED")
                || Objects.equals(intent.getAction(), "android.intent.action.PACKAGE_REPLACED")
                || Objects.equals(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")
                || Objects.equals(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON")) {
            try {
                // The map entry is cast to ProviderCache and its result to GrowthKitJobScheduler,
                // so an entry of the wrong type throws ClassCastException, which the catch below
                // handles.
                GrowthKitJobScheduler growthKitJobScheduler =
                        (GrowthKitJobScheduler) ((ProviderCache) Components.get(context)
                                .getInjectors()
                                .get(GrowthKitBootCompletedBroadcastReceiver.class))
                                .get();
                growthKitJobScheduler.scheduleJobs(this);
            } catch (Exception e) {
                LogHelper.logWithCause(logger.atSevere(),
                        "Failed to get GrowthKitJobScheduler in GrowthKitBootCompletedBroadcastReceiver So GrowthKit failed to schedule jobs after package replaced / boot completed.",
                        "com/google/android/libraries/internal/growth/growthkit/inject/GrowthKitBootCompletedBroadcastReceiver",
                        "onReceive", 'P', "GrowthKitBootCompletedBroadcastReceiver.java", e);
            }
        }
    }
}
