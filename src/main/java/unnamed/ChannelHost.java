package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Holds the method channel that the micro-app messages go out on.
 */
public final class ChannelHost {
    public MethodChannel channel;
}
