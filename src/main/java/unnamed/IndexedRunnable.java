package unnamed;

/**
 * A scanner plugin lifecycle step run on its executor: 7 detached for a configuration change,
 * 8 detached from the activity, 9 detached from the engine. Each releases the camera and the
 * activity.
 */
final class IndexedRunnable implements Runnable {
    private final QrScannerPlugin plugin;
    IndexedRunnable(QrScannerPlugin plugin, int kind) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        plugin.release();
    }
}
