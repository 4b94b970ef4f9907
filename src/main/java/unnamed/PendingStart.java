package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * Bundles the plugin, the resolution code and the unanswered init Result, and is passed to the
 * provider-future callback when returnImage is set.
 */
public final class PendingStart {
    public final MethodChannel.Result result;
    public final int resolution;
    public final QrScannerPlugin plugin;

    public PendingStart(QrScannerPlugin plugin, int resolution, MethodChannel.Result result) {
        this.resolution = resolution;
        this.result = result;
        this.plugin = plugin;
    }
}
