package unnamed;

/**
 * The notification threads stored per account, and the log of their state events.
 */
public final class AccountNotificationStore {
    public final NotificationDao notificationDao;
    public final ThreadEventLog factory;

    public AccountNotificationStore(NotificationDao notificationDao, ThreadEventLog factory) {
        this.notificationDao = notificationDao;
        this.factory = factory;
    }
}
