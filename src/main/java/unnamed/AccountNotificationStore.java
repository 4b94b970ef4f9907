package unnamed;

import java.lang.ref.WeakReference;

/**
 * The notification threads stored per account, the log of their state events and the listener
 * told of inbox changes.
 */
public final class AccountNotificationStore {
    public final NotificationDao notificationDao;
    public final ThreadEventLog recordBuilders;
    public WeakReference listenerRef;
    /** The notifications library's account storage and inbox syncer, where the library gives them. */
    public ChimeAccountStore accountStore;
    public InboxSyncer inboxSyncer;

    public AccountNotificationStore(NotificationDao notificationDao, ThreadEventLog recordBuilders) {
        this.notificationDao = notificationDao;
        this.recordBuilders = recordBuilders;
    }
}
