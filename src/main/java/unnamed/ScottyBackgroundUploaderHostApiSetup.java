/*
 * Registers or clears the handlers for five ScottyBackgroundUploaderHostApi channels: enqueueTask,
 * cancelTask, retryTask, getTaskStatus and getTasks. Each channel is built on the same messenger
 * with ModelMessageCodec and gets its own HostApiHandler wrapping the same UploadApi, told apart
 * by a distinct integer. The api null check is repeated per block, so one call either binds all
 * five handlers or removes all five.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handlers of the ScottyBackgroundUploaderHostApi message channels. */
public final class ScottyBackgroundUploaderHostApiSetup {
  public static void setUp(
      BinaryMessenger binaryMessenger, UploadApi api) {
    // Operation enqueueTask
    {
      // Each block builds a fresh channel object, but setMessageHandler acts on the route named by
      // the messenger and channel name, so repeating setUp replaces the earlier handlers.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderHostApi.enqueueTask",
              ModelMessageCodec.INSTANCE);
      // The integer must stay distinct across these five blocks, since it is all that separates
      // handlers built around the same api.
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 15));
      } else {
        // A null handler unregisters the route, so later messages on enqueueTask get no handler.
        channel.setMessageHandler(null);
      }
    }
    // Operation cancelTask
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderHostApi.cancelTask",
              ModelMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 16));
      } else {
        channel.setMessageHandler(null);
      }
    }
    // Operation retryTask
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderHostApi.retryTask",
              ModelMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 17));
      } else {
        channel.setMessageHandler(null);
      }
    }
    // Operation getTaskStatus
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderHostApi.getTaskStatus",
              ModelMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 18));
      } else {
        channel.setMessageHandler(null);
      }
    }
    // Operation getTasks
    {
      // getTasks is bound last, so a failure in an earlier block leaves it unregistered.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_scotty_video_upload.ScottyBackgroundUploaderHostApi.getTasks",
              ModelMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 19));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
