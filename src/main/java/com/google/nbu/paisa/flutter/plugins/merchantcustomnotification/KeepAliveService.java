/*
 * Runs as a foreground service showing a notification supplied in the start intent, with no
 * binding allowed. onStartCommand promotes the service to the foreground. If the system refuses
 * that on API 31 or later, the service logs the refusal and stops itself. onDestroy and both
 * onTimeout callbacks remove the notification and stop the service. The service is started as not
 * sticky, so it is not recreated after its process is killed.
 */
package com.google.nbu.paisa.flutter.plugins.merchantcustomnotification;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.ClassLogger;
import unnamed.LogHelper;
import unnamed.LoggingCall;

public final class KeepAliveService extends Service {
    private static final ClassLogger logger = ClassLogger.forClassName("com/google/nbu/paisa/flutter/plugins/merchantcustomnotification/KeepAliveService");

    @Override
    public final IBinder onBind(Intent intent) {
        // The service must be started, not bound. Any bind attempt throws.
        throw new IllegalStateException("Can't bind to KeepAliveService");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((LoggingCall) ((LoggingCall) logger.atInfo()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/merchantcustomnotification/KeepAliveService", "onDestroy", 52, "KeepAliveService.java")).log("Stopping foreground KeepAliveService.");
        // 1 removes the notification together with the foreground state.
        stopForeground(1);
        stopSelf();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        Notification notification = (Notification) intent.getParcelableExtra("sticky_notification");
        // getClass() throws NullPointerException right away when the "sticky_notification" extra
        // is missing, before startForeground is reached.
        notification.getClass();
        // Uses 10001 as the notification id when the intent carries no id.
        int intExtra = intent.getIntExtra("sticky_notification_id", 10001);
        ((LoggingCall) ((LoggingCall) logger.atInfo()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/merchantcustomnotification/KeepAliveService", "onStartCommand", 28, "KeepAliveService.java")).log("Starting foreground KeepAliveService.");
        try {
            // The three-argument startForeground exists only from API 29.
            if (Build.VERSION.SDK_INT < 29) {
                startForeground(intExtra, notification);
            } else {
                // -1 uses the foreground service types declared in the manifest.
                startForeground(intExtra, notification, -1);
            }
        } catch (IllegalStateException e) {
            // ForegroundServiceStartNotAllowedException exists only from API 31. The SDK check
            // short-circuits before instanceof on older devices. Any other IllegalStateException
            // is rethrown.
            if (Build.VERSION.SDK_INT >= 31 && e instanceof ForegroundServiceStartNotAllowedException) {
                LogHelper.logWithCause(logger.atSevere(), "Unable to start foreground KeepAliveService.", "com/google/nbu/paisa/flutter/plugins/merchantcustomnotification/KeepAliveService", "onStartCommand", '&', "KeepAliveService.java", e);
                // true has the same effect as 1: it removes the notification along with the
                // foreground state.
                stopForeground(true);
                stopSelf();
            } else {
                throw e;
            }
        }
        // START_NOT_STICKY
        return 2;
    }

    @Override
    public final void onTimeout(int i) {
        // The system calls this when the foreground service exceeds its time limit. The service
        // then stops itself at once.
        super.onTimeout(i);
        ((LoggingCall) ((LoggingCall) logger.atInfo()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/merchantcustomnotification/KeepAliveService", "onTimeout", 64, "KeepAliveService.java")).log("Foreground KeepAliveService timed out: startId: %d", i);
        stopForeground(1);
        stopSelf();
    }

    @Override
    public final void onTimeout(int i, int i2) {
        // Has the same effect as the one-argument version, but also logs the foreground service
        // type that timed out.
        super.onTimeout(i, i2);
        ((LoggingCall) ((LoggingCall) logger.atInfo()).withInjectedLogSite("com/google/nbu/paisa/flutter/plugins/merchantcustomnotification/KeepAliveService", "onTimeout", 76, "KeepAliveService.java")).log("Foreground KeepAliveService timed out: startId: %d, fgsType: %d", i, i2);
        stopForeground(1);
        stopSelf();
    }
}
