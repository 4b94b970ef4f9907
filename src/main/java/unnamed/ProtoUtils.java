/*
 * Converts push messages and Android notification channels into proto messages for the Flutter
 * side. Every field follows the same pattern: copyOnWrite on the builder, fetch its instance, set
 * the field and its presence bit, then build once at the end. buildChannelsProto maps a list of
 * push messages through buildNotificationProto via ApplyDispatcher case 1. channelToProto relies
 * on a private table that turns Android importance levels into shifted proto values.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.List;

/** Helper methods for converting from objects to protos. */
public final class ProtoUtils {
  public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/ProtoUtils");

  /**
   * Creates a request builder holding one {@link NotificationProto} per {@link PushMessage} in
   * {@code pushMessages}.
   */
  public static mvy buildChannelsProto(
      List pushMessages,
      AccountRecord accountRecord) {
    // The builder is returned unbuilt, so callers can still set other request fields, such as the
    // foreground flag, before building.
    mvy builder = ChannelsRequest.defaultInstance.newBuilder();
    List notifications = (List) ResultWrapper.transform(pushMessages, new ApplyDispatcher(accountRecord, 1));
    builder.copyOnWrite();
    ChannelsRequest request = (ChannelsRequest) builder.instance;
    // The list must be made mutable on the instance before addAll appends to it.
    request.ensureNotificationsIsMutable();
    request.notifications.addAll(notifications);
    return builder;
  }

  /** Creates a {@link ChannelProto} from a {@link NotificationChannel}. */
  public static ChannelProto channelToProto(NotificationChannel channel) {
    mvy builder = ChannelProto.defaultInstance.newBuilder();
    String id = channel.getId();
    builder.copyOnWrite();
    ChannelProto proto = (ChannelProto) builder.instance;
    proto.bitField |= 1;
    proto.id = id;
    int importance = notificationChannelToProtoImportance(channel);
    builder.copyOnWrite();
    proto = (ChannelProto) builder.instance;
    // Undoes the helper's plus-one: IMPORTANCE_DEFAULT maps to 6 and is stored as 5, while an
    // unknown level maps to 1 and is stored as 0.
    importance--;
    proto.importance = importance;
    proto.bitField |= 8;
    // Name is always set, while description and group below are set only when non-null, so their
    // presence bits stay clear otherwise.
    String name = channel.getName().toString();
    builder.copyOnWrite();
    proto = (ChannelProto) builder.instance;
    proto.bitField |= 2;
    proto.name = name;
    if (channel.getDescription() != null) {
      String description = channel.getDescription();
      builder.copyOnWrite();
      proto = (ChannelProto) builder.instance;
      proto.bitField |= 4;
      proto.description = description;
    }
    if (channel.getGroup() != null) {
      String group = channel.getGroup();
      builder.copyOnWrite();
      proto = (ChannelProto) builder.instance;
      proto.bitField |= 0x20;
      proto.group = group;
    }
    return (ChannelProto) builder.build();
  }

  /**
   * Create a {@link NotificationProto} from a {@link PushMessage} and {@link AccountRecord}.
   */
  public static NotificationProto buildNotificationProto(
      PushMessage pushMessage, AccountRecord accountRecord) {
    mvy builder = NotificationProto.defaultInstance.newBuilder();
    builder.copyOnWrite();
    NotificationProto proto = (NotificationProto) builder.instance;
    proto.bitField |= 1;
    // Id, title, body, priority and channel id are copied without null checks, each with its own
    // presence bit.
    proto.id = pushMessage.messageId;
    NotificationPayload payload = pushMessage.payload;
    String title = payload.title;
    builder.copyOnWrite();
    proto = (NotificationProto) builder.instance;
    proto.bitField |= 2;
    proto.title = title;
    String body = payload.body;
    builder.copyOnWrite();
    proto = (NotificationProto) builder.instance;
    proto.bitField |= 4;
    proto.body = body;
    builder.copyOnWrite();
    proto = (NotificationProto) builder.instance;
    proto.bitField |= 0x10;
    proto.priority = pushMessage.priority;
    String channelId = payload.channelId;
    builder.copyOnWrite();
    proto = (NotificationProto) builder.instance;
    proto.bitField |= 0x20;
    proto.channelId = channelId;
    builder.copyOnWrite();
    proto = (NotificationProto) builder.instance;
    // Proto importance is the message type shifted down by one; for example, type 3 becomes 2.
    proto.importance = pushMessage.type - 1;
    proto.bitField |= 0x80;

    // The account goes into a one-of field as case 3, with no presence bit; without an account,
    // the one-of stays unset.
    if (accountRecord != null) {
      builder.copyOnWrite();
      proto = (NotificationProto) builder.instance;
      String accountId = accountRecord.accountId;
      proto.accountCase = 3;
      proto.account = accountId;
    }
    mvg extra = pushMessage.extra;
    if (extra != null) {
      builder.copyOnWrite();
      proto = (NotificationProto) builder.instance;
      proto.extra = extra;
      proto.bitField |= 8;
    }
    // Only the first action's id is carried; any later actions are dropped.
    if (!payload.actions.isEmpty()) {
      String actionId = ((NotificationAction) payload.actions.get(0)).actionId;
      builder.copyOnWrite();
      proto = (NotificationProto) builder.instance;
      proto.bitField |= 0x40;
      proto.actionId = actionId;
    }
    return (NotificationProto) builder.build();
  }

  // Returns the proto importance plus one; 1 stands for an unknown importance level.
  private static int notificationChannelToProtoImportance(
      NotificationChannel notificationChannel) {
    // Levels not listed, such as IMPORTANCE_MAX, fall through to the warning below.
    switch (notificationChannel.getImportance()) {
      case NotificationManager.IMPORTANCE_UNSPECIFIED:
        return 2;
      case NotificationManager.IMPORTANCE_NONE:
        return 3;
      case NotificationManager.IMPORTANCE_MIN:
        return 4;
      case NotificationManager.IMPORTANCE_LOW:
        return 5;
      case NotificationManager.IMPORTANCE_DEFAULT:
        return 6;
      case NotificationManager.IMPORTANCE_HIGH:
        return 7;
    }
    logger.atWarning().with(LogKeys.TAGS, "pushmessaging." + "protoutl")
        .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/ProtoUtils",
            "notificationChannelToProtoImportance", 142, "ProtoUtils.java")
        .log("Encountered unknown importance level");
    return 1;
  }
}
