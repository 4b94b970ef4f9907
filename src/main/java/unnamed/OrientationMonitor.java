/*
 * Watches display rotation on behalf of a camera controller. register subscribes
 * OrientationReceiver to configuration-change broadcasts, calls its onReceive once right away and
 * enables the orientation listener. unregister undoes both, so each register needs exactly one
 * matching unregister.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.OrientationEventListener;
import android.view.WindowManager;

final class OrientationMonitor {
    private static final IntentFilter CONFIGURATION_FILTER = new IntentFilter("android.intent.action.CONFIGURATION_CHANGED");
    private final Activity activity;
    /**
     * -1 matches none of the values getCurrentDegrees returns, so the first receiver run always
     * sends an event.
     */
    int lastRotation = -1;

    final OrientationEventListener orientationListener;

    final BroadcastReceiver receiver;

    public OrientationMonitor(Activity activity, CameraController callback) {
        this.activity = activity;
        this.receiver = new OrientationReceiver(this, callback);
        this.orientationListener = new OrientationListener(activity.getApplicationContext());
    }

    final int getCurrentDegrees() {
        int rotation = ((WindowManager) this.activity.getSystemService("window")).getDefaultDisplay().getRotation();
        // Maps display rotation 1, 2 and 3 (Surface.ROTATION_90, ROTATION_180 and ROTATION_270) to
        // -90, -180 and -270; any other value gives 0.
        return rotation != 1 ? rotation != 2 ? rotation != 3 ? 0 : -270 : -180 : -90;
    }

    final void register() {
        Activity activityVar = this.activity;
        BroadcastReceiver broadcastReceiver = this.receiver;
        activityVar.registerReceiver(broadcastReceiver, CONFIGURATION_FILTER);
        broadcastReceiver.onReceive(activityVar, null);
        this.orientationListener.enable();
    }

    final void unregister() {
        this.activity.unregisterReceiver(this.receiver);
        this.orientationListener.disable();
    }
}
