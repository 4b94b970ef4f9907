package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The app's notification channels and channel groups: the system's notification manager and the
 * executor their changes run on.
 */
public final class NotificationChannelStore {
    public static final kdb logger = kdb.l("com/google/android/flutter/plugins/gnp/pushmessaging/NotificationUtils");

    public final NotificationManager notificationManager;
    public final Executor executor;

    public NotificationChannelStore(Context context, Executor executor) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.executor = executor;
    }
}
