/*
 * Registers or clears the Flutter message handlers for the initialize and maybeGoBack channels of
 * GoldieWebviewApi, both using PigeonMessageCodec. Each handler wraps the same api together with
 * its own integer. A null api removes both handlers, so messages on those channels go unhandled.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handlers of the GoldieWebviewApi message channels. */
public final class GoldieWebviewApiSetup {
  public static void setUp(
      BinaryMessenger binaryMessenger, GoldieWebViewPlugin api) {
    // Operation initialize
    {
      // Building the channel only names the route; setMessageHandler binds it and replaces any
      // handler set by an earlier setUp on the same messenger.
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewApi.initialize",
              PigeonMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 11));
      } else {
        channel.setMessageHandler(null);
      }
    }
    // Operation maybeGoBack
    {
      BasicMessageChannel<Object> channel =
          new BasicMessageChannel<>(
              binaryMessenger,
              "dev.flutter.pigeon.nbu_paisa_gpay_manzana_plugin_goldie_webview_platform.GoldieWebviewApi.maybeGoBack",
              PigeonMessageCodec.INSTANCE);
      if (api != null) {
        channel.setMessageHandler(new HostApiHandler(api, 12));
      } else {
        channel.setMessageHandler(null);
      }
    }
  }
}
