/*
 * Builds one inbox message from the method, account, thread ids and source given to the
 * constructor, then sends it on the plugin's inbox channel.
 */
package unnamed;

import java.util.List;

/**
 * Sends a change of the inbox to Dart on the inbox channel (kind 2), on the main thread.
 */
public final class InboxChangedRunnable implements Runnable {
    private final PushMessagingPlugin plugin;
    private final String method;
    private final AccountKey account;
    private final List threadIds;
    private final int source;

    public InboxChangedRunnable(PushMessagingPlugin plugin, String method, AccountKey account, List threadIds, int source, int kind) {
        this.plugin = plugin;
        this.method = method;
        this.account = account;
        this.threadIds = threadIds;
        this.source = source;
    }

    @Override
    public final void run() {
        // While the plugin has no inbox channel, nothing is built and the change is dropped.
        if (plugin.inboxChannel == null) {
            return;
        }
        mvy builder = InboxMessage.DEFAULT.newBuilder();
        // The fields are set on the builder's instance directly, and build() is called only after
        // all four are set.
        InboxMessage message = (InboxMessage) builder.instance;
        message.method = method;
        message.accountName = NotificationDatabase.accountOf(account);
        // The thread list is first replaced with mwd.mutableCopy of itself, and only then are the
        // new ids appended to it.
        message.threadIds = mwd.mutableCopy(message.threadIds);
        message.threadIds.addAll(threadIds);
        message.source = source;
        plugin.inboxChannel.send(builder.build());
    }
}
