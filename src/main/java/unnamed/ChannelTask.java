package unnamed;

import android.app.NotificationChannel;

import java.util.concurrent.Callable;

/**
 * Reads the app's notification channels (kind 8) as the serialized channel list Dart reads.
 */
public final class ChannelTask implements Callable<Object> {
    private final NotificationChannelStore store;

    public ChannelTask(NotificationChannelStore store, int kind) {
        this.store = store;
    }

    @Override
    public final Object call() {
        mvy builder = NotificationChannelsProto.DEFAULT.newBuilder();
        NotificationChannelsProto channels = (NotificationChannelsProto) builder.instance;
        channels.channels = mwd.mutableCopy(channels.channels);
        for (NotificationChannel channel : store.notificationManager.getNotificationChannels()) {
            channels.channels.add(ProtoUtils.channelToProto(channel));
        }
        return ((NotificationChannelsProto) builder.build()).toByteArray();
    }
}
