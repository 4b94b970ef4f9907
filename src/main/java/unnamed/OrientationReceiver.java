/*
 * On each configuration broadcast, reads the monitor's current degrees. Only when they differ from
 * lastRotation does it send ORIENTATION_CHANGED with a null message to the controller and store
 * the new value. The intent is never read, which lets register call onReceive with null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class OrientationReceiver extends BroadcastReceiver {
    final CameraController callback;

    final OrientationMonitor monitor;

    public OrientationReceiver(OrientationMonitor orientationMonitor, CameraController callback) {
        super();
        this.callback = callback;
        this.monitor = orientationMonitor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        OrientationMonitor orientationMonitorVar = this.monitor;
        int currentDegrees = orientationMonitorVar.getCurrentDegrees();
        if (currentDegrees != orientationMonitorVar.lastRotation) {
            this.callback.sendEventOnUiThread(CameraEventType.ORIENTATION_CHANGED, null);
            orientationMonitorVar.lastRotation = currentDegrees;
        }
    }
}
