/*
 * Shows notifications from an Android service in the foreground, driven by a shared notification
 * manager. Each start request records this service and its start id in the manager, under the
 * manager's lock. It then either puts the next pending notification in the foreground or, when
 * nothing is pending, shows the intent's fallback notification and finishes.
 */
package com.google.nbu.paisa.flutter.plugins.merchantcustomnotification;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import unnamed.ForegroundNotificationManager;
import unnamed.ForegroundNotificationManagerProvider;
import unnamed.ServiceState;

public final class MerchantCustomNotificationPlugin$ForegroundService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start this service.
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundNotificationManager manager = ForegroundNotificationManagerProvider.get(getApplicationContext());
        synchronized (manager.lock) {
            // A null intent carries no notification; the request is stopped only once the manager
            // has marked the service stopped.
            if (intent == null) {
                if (manager.state == ServiceState.STOPPED) {
                    stopSelf(startId);
                }
            } else {
                manager.service = this;
                manager.startId = startId;
                manager.state = ServiceState.STARTED;
                if (manager.pendingNotifications.isEmpty()) {
                    // From API 26, a service started for the foreground must call startForeground,
                    // so the fallback is shown before finishing.
                    if (Build.VERSION.SDK_INT >= 26) {
                        manager.startForeground(this, (Notification) intent.getParcelableExtra("fallback_notification"));
                    }
                    manager.finishService();
                } else {
                    manager.pendingNotification = manager.nextPending(manager.pendingNotification);
                    manager.startForeground(this, manager.pendingNotification.notification);
                }
            }
            // START_NOT_STICKY
            return 2;
        }
    }
}
