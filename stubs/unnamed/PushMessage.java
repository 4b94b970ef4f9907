// Stand-in for the notifications library's notification thread as it hands it to the app: id, content, priority, type and extra data.
package unnamed;

public final class PushMessage {
    public final String messageId;
    public final NotificationPayload payload;
    public final int priority;
    public final int type;
    public final mvg extra;

    public PushMessage(String messageId, NotificationPayload payload, int priority, int type, mvg extra) {
        this.messageId = messageId;
        this.payload = payload;
        this.priority = priority;
        this.type = type;
        this.extra = extra;
    }
}
