/*
 * Binds the downsizeImage channel of ImageProcessorHostApi to the given ImageProcessorPlugin
 * through a HostApiHandler, with DefaultMessageCodec encoding the messages. Passing a null api
 * removes the handler instead.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handler of the ImageProcessorHostApi message channel. */
public final class ImageProcessorHostApiSetup {
  public static void setUp(
      BinaryMessenger binaryMessenger, ImageProcessorPlugin api) {
    // Operation downsizeImage
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_image_processor.ImageProcessorHostApi.downsizeImage",
              DefaultMessageCodec.INSTANCE);
      // Calling setUp again on the same messenger replaces the handler for this channel name.
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 13));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
