// Stand-in for the notifications library's notification content: title, body, channel and actions.
package unnamed;

import java.util.List;

public final class NotificationPayload {
    public final String title;
    public final String body;
    public final String channelId;
    public final List actions;

    public NotificationPayload(String title, String body, String channelId, List actions) {
        this.title = title;
        this.body = body;
        this.channelId = channelId;
        this.actions = actions;
    }
}
