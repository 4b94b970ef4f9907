package unnamed;

import android.app.NotificationChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Work on the notification channels: creates the channels of a channel list (kind 0), deletes a
 * channel (kind 2), or gives the account names to register (kind 5, on the plugin).
 */
public final class NotificationChannelTask implements Runnable, Callable<Object> {
    private final Object owner;
    private final Object argument;
    private final int kind;

    public NotificationChannelTask(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        call();
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                List<NotificationChannel> channels = new ArrayList<>();
                for (Object entry : ((NotificationChannelsProto) argument).channels) {
                    ChannelProto proto = (ChannelProto) entry;
                    if (proto.id.isEmpty()) {
                        throw new IllegalArgumentException("Notification channel without id");
                    }
                    // The proto importance is the system level's number: 1 unspecified, 2 none, ... 6 high; 0 (unknown) is the default level.
                    int importance = proto.importance == 0 ? 3 : proto.importance == 1 ? -1000 : proto.importance - 2;
                    NotificationChannel channel = new NotificationChannel(proto.id, proto.name, importance);
                    if (!proto.description.isEmpty()) {
                        channel.setDescription(proto.description);
                    }
                    if (!proto.group.isEmpty()) {
                        channel.setGroup(proto.group);
                    }
                    channels.add(channel);
                }
                ((NotificationChannelStore) owner).notificationManager.createNotificationChannels(channels);
                return null;
            }
            case 2:
                ((NotificationChannelStore) owner).notificationManager.deleteNotificationChannel((String) argument);
                return null;
            default:
                return new ArrayList<>((List) argument);
        }
    }
}
