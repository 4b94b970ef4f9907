package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX core's NotificationCompat.Builder (obfuscated name bbh, as its callers
 * write it): collects the notification's parts and builds it with the platform's
 * Notification.Builder.
 */
public final class bbh {
    private final Context context;
    private final String channelId;
    private final List<bbd> actions = new ArrayList<>();
    private CharSequence title;
    private CharSequence text;
    private int smallIcon;
    private boolean showWhen;
    private int priority;
    private int flags;
    private bbg style;
    /** The category. */
    public String t;
    /** The content intent, sent when the notification is tapped. */
    public PendingIntent h;
    /** The full-screen intent. */
    public PendingIntent i;
    /** The lock-screen visibility. */
    public int k;
    /** Silent: the notification makes no sound or vibration. */
    public boolean E;
    /** Milliseconds after which the notification is cancelled, or 0. */
    public long B;

    public bbh(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Sets the title. */
    public void i(CharSequence title) {
        this.title = title;
    }

    /** Sets the text. */
    public void h(CharSequence text) {
        this.text = text;
    }

    /** Sets the small icon. */
    public void m(int icon) {
        this.smallIcon = icon;
    }

    /** Shows the time the notification was posted. */
    public void l() {
        this.showWhen = true;
    }

    /** Sets the priority. */
    public void j(int priority) {
        this.priority = priority;
    }

    /** Sets or clears a Notification flag. */
    public void e(int flag, boolean on) {
        flags = on ? flags | flag : flags & ~flag;
    }

    /** Sets the style. */
    public void n(bbg style) {
        this.style = style;
    }

    /** Adds an action button. */
    public void g(bbd action) {
        actions.add(action);
    }

    /** Builds the notification. */
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(smallIcon)
                .setShowWhen(showWhen)
                .setPriority(priority)
                .setVisibility(k)
                .setCategory(t)
                .setContentIntent(h);
        if (i != null) {
            builder.setFullScreenIntent(i, (flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (B > 0) {
            builder.setTimeoutAfter(B);
        }
        if (E) {
            // A group member that alerts only for its summary makes no sound.
            builder.setGroup("silent").setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.text));
        }
        for (bbd action : actions) {
            builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.intent).build());
        }
        Notification notification = builder.build();
        notification.flags |= flags;
        return notification;
    }
}
