/*
 * Binds the validateImage channel of ImageValidatorHostApi to an ImageValidatorPlugin through a
 * HostApiHandler, with ValidationResultCodec encoding the messages. A null api detaches the
 * handler.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handler of the ImageValidatorHostApi message channel. */
public final class ImageValidatorHostApiSetup {
  public static void setUp(
      BinaryMessenger binaryMessenger, ImageValidatorPlugin api) {
    // Operation validateImage
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_app_feature_merchant_creatives_packages_image_validator.ImageValidatorHostApi.validateImage",
              ValidationResultCodec.INSTANCE);
      // The messenger and channel name together select the route, so a second setUp on the same
      // messenger replaces this handler.
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 14));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
