package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handler of the text recognizer's host-API message channel. */
public final class TextRecognizerHostApiSetup {
    /**
     * A null api unregisters the recognize handler.
     */
    public static void setUp(BinaryMessenger binaryMessenger, TextRecognizerPlugin api) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        binaryMessenger,
                        "dev.flutter.pigeon.mobile_flutter_plugins_text_recognizer_platform.TextRecognizerApi.recognize",
                        VisionMessageCodec.INSTANCE);
        if (api != null) {
            channel.setMessageHandler(new HostApiHandler(api, 6));
        } else {
            channel.setMessageHandler(null);
        }
    }
}
