package unnamed;

import android.app.PendingIntent;

/**
 * Stand-in for AndroidX core's NotificationCompat.Action (obfuscated name bbd, as its callers
 * write it): a notification button with its icon, title and intent.
 */
public final class bbd {
    final int icon;
    final CharSequence title;
    final PendingIntent intent;

    public bbd(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
