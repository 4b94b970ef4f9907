package unnamed;

import android.app.Notification;
import android.app.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the state of the foreground notification service and the notifications waiting to be
 * shown by it. All fields are guarded by lock.
 */
public final class ForegroundNotificationManager {
    /** The id the service's foreground notification is shown under, the plugin's foreground id. */
    static final int NOTIFICATION_ID = 10001;

    public final Object lock = new Object();
    public ServiceState state = ServiceState.STOPPED;
    public Service service;
    public int startId;
    public final List<Pending> pendingNotifications = new ArrayList<>();
    public Pending pendingNotification;

    /** The pending notification posted after current, or the last one; the first when current is null. */
    public Pending nextPending(Pending current) {
        return pendingNotifications.get(Math.min(pendingNotifications.indexOf(current) + 1, pendingNotifications.size() - 1));
    }

    public void startForeground(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification);
    }

    /** Takes the service out of the foreground, removing its notification, and stops it. */
    public void finishService() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        service.stopSelf(startId);
        service = null;
        state = ServiceState.STOPPED;
    }

    /** A notification waiting to be shown by the service. */
    public static final class Pending {
        public Notification notification;
    }
}
