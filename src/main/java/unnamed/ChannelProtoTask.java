package unnamed;

import android.app.NotificationChannel;

import java.util.concurrent.Callable;

/**
 * Reads one notification channel as its serialized proto, or null when there is none of the id.
 */
public final class ChannelProtoTask implements Callable<Object> {
    private final NotificationChannelStore store;
    private final String channelId;

    public ChannelProtoTask(NotificationChannelStore store, String channelId, int kind) {
        this.store = store;
        this.channelId = channelId;
    }

    @Override
    public final Object call() {
        NotificationChannel channel = store.notificationManager.getNotificationChannel(channelId);
        return channel == null ? null : ProtoUtils.channelToProto(channel).toByteArray();
    }
}
