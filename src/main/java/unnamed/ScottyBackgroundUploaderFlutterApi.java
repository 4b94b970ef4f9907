package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Dart's side of the background uploader: the messenger and the channel-name suffix that its
 * onTaskProgress and onTaskStatusChanged messages are sent with.
 */
public final class ScottyBackgroundUploaderFlutterApi {
    public final BinaryMessenger messenger;
    public final String channelSuffix;

    public ScottyBackgroundUploaderFlutterApi(BinaryMessenger messenger, String channelSuffix) {
        this.messenger = messenger;
        this.channelSuffix = channelSuffix;
    }
}
