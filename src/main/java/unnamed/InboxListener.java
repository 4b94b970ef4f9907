package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The plugin's listener of the inbox: tells Dart of the threads removed from it.
 */
public final class InboxListener {
    public final Object plugin;

    public InboxListener(PushMessagingPlugin plugin) {
        this.plugin = plugin;
    }

    public final Object deliverNotifications(AccountKey account, List threadIds, int source, Continuation continuation) {
        ((PushMessagingPlugin) plugin).notifyInboxChanged("onInboxNotificationsRemoved", account, threadIds, source);
        return Unit.INSTANCE;
    }
}
