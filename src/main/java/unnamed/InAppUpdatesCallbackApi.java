package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * The Dart side's callback API for in-app updates: the messenger its channels go through and the
 * suffix added to their names.
 */
public final class InAppUpdatesCallbackApi {
    public final BinaryMessenger binaryMessenger;
    public final String messageChannelSuffix;

    public InAppUpdatesCallbackApi(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
        this.messageChannelSuffix = "";
    }
}
