package unnamed;

import android.app.Activity;

/**
 * A scanner plugin lifecycle step run on its executor: 6 reattached after a configuration change,
 * 7 attached to an activity. Both keep the activity for the camera and the sensors.
 */
final class PairedRunnable implements Runnable {
    private final Object first;
    private final Object second;

    PairedRunnable(Object first, Object second, int kind, byte[] unused) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((QrScannerPlugin) first).activity = (Activity) second;
    }
}
