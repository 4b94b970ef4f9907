// Stand-in for the notifications library's notification action: its id.
package unnamed;

public final class NotificationAction {
    public final String actionId;

    public NotificationAction(String actionId) {
        this.actionId = actionId;
    }
}
