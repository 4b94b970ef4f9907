package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

/** Registers the handler of the file picker's host API channel; a null api clears it. */
public final class FilePickerChannel {
    private FilePickerChannel() {
    }

    public static void setUp(BinaryMessenger messenger, FilePickerPlugin api) {
        BasicMessageChannel<Object> pickFiles = new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.FilePickerApi.pickFiles", FilePickerCodec.INSTANCE);
        pickFiles.setMessageHandler(api != null ? new WebViewMessageHandler(api, 1) : null);
    }
}
