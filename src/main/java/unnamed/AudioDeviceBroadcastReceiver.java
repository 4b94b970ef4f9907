/*
 * Turns each broadcast intent, except the initial sticky one, into a fresh OutputCapabilities
 * snapshot and hands it to the owning AudioDeviceTracker, which decides whether anything changed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class AudioDeviceBroadcastReceiver extends BroadcastReceiver {
    final AudioDeviceTracker tracker;

    public AudioDeviceBroadcastReceiver(AudioDeviceTracker audioDeviceTracker) {
        tracker = audioDeviceTracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The sticky broadcast replayed at registration is skipped, so only later intents cause
        // updates.
        if (isInitialStickyBroadcast()) {
            return;
        }
        AudioDeviceTracker audioDeviceTracker = tracker;
        List list = audioDeviceTracker.getChannelMasks();
        audioDeviceTracker.updateState(OutputCapabilities.fromIntent(context, intent, audioDeviceTracker.audioAttributes, audioDeviceTracker.audioDevice, list));
    }
}
