/*
 * Tracks the current audio output and spatializer state, and pushes changed OutputCapabilities to
 * the CapabilityListenerState held by the AccountListener. Three paths feed updateState: the
 * broadcast receiver, onAudioDeviceChanged and refreshState. Each path rebuilds capabilities from
 * the stored attributes, the device and the spatializer channel masks. updateState ignores every
 * snapshot until started is true and drops one equal to the last stored snapshot. It replaces the
 * target's value and notifies only when the target already holds capabilities that differ.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import j$.util.Objects;

import java.util.List;

public final class AudioDeviceTracker {
    private final AccountListener accountListener;
    public final Context context;
    public PlaybackAttributes audioAttributes;
    public AudioDeviceInfo audioDevice;
    public OutputCapabilities currentAudioState;
    public final Handler handler;
    public final BroadcastReceiver receiver;
    public final SurroundSettingObserver settingObserver;
    public boolean started;
    public SpatializerWrapper spatializer;
    final AudioDeviceCallback audioDeviceCallback;

    public AudioDeviceTracker(Context context2, AccountListener accountListener2, PlaybackAttributes audioAttributes2, AudioDeviceInfo audioDevice2) {
        // Keeps the application context rather than the caller's context, so a shorter-lived
        // context is not retained.
        this.context = context2.getApplicationContext();
        this.accountListener = accountListener2;
        this.audioAttributes = audioAttributes2;
        this.audioDevice = audioDevice2;
        this.handler = MediaUtil.newHandler();
        this.audioDeviceCallback = new TrackerDeviceCallback(this);
        this.receiver = new AudioDeviceBroadcastReceiver(this);

        SurroundSettingObserver observer;
        // The surround setting URI is looked up only where OutputCapabilities reports support;
        // otherwise settingObserver stays null, and callers must check for that.
        Uri uri = OutputCapabilities.supportsSurroundSetting() ? Settings.Global.getUriFor("external_surround_sound_enabled") : null;
        if (uri != null) {
            ContentResolver contentResolver = this.context.getContentResolver();
            observer = new SurroundSettingObserver(this, this.handler, contentResolver, uri);
        } else {
            observer = null;
        }

        this.settingObserver = observer;
    }

    /**
     * Returns an empty list below API 32, when there is no spatializer wrapper, or when the
     * spatializer is unavailable. From API 36 it returns the platform's spatialized masks; between
     * those levels it returns a one-element list.
     */
    public final List getChannelMasks() {
        SpatializerWrapper wrapper;

        if (Build.VERSION.SDK_INT >= 32 && (wrapper = this.spatializer) != null) {
            if (!wrapper.isAvailable()) {
                return EmptyListHolder.list;
            }
            if (Build.VERSION.SDK_INT >= 36) {
                Object object = wrapper.spatializer;
                // getClass() serves as a null check before the cast.
                object.getClass();
                Spatializer spatializer = (Spatializer) object;
                return spatializer.getSpatializedChannelMasks();
            }
            // Before API 36 a single fixed channel mask is reported.
            return ListFactory.single(252);
        }
        return EmptyListHolder.list;
    }

    public final void updateState(OutputCapabilities state) {
        // A snapshot is stored only while started, and one equal to the last stored snapshot is
        // dropped, so the same state is not reported twice.
        if (this.started && !state.equals(this.currentAudioState)) {
            this.currentAudioState = state;
            CapabilityListenerState target = (CapabilityListenerState) this.accountListener.target;
            target.ensureOnThread();
            OutputCapabilities current = target.capabilities;
            // A null current value on the target is left as it is, so this path never sets the
            // first value. A real change replaces it and sends an event through the listener
            // group, if there is one.
            if (!(current == null || state.equals(current))) {
                target.capabilities = state;
                ListenerGroup listeners = target.listeners;
                if (listeners != null) {
                    listeners.send(-1, new CapabilityEvent(17));
                }
            }
        }
    }

    public final void onAudioDeviceChanged(AudioDeviceInfo audioDevice) {
        // The comparison tolerates null, so switching to or from a null device also counts as a
        // change.
        if (!Objects.equals(audioDevice, this.audioDevice)) {
            this.audioDevice = audioDevice;
            OutputCapabilities capabilities = OutputCapabilities.fromDevice(this.context, this.audioAttributes, audioDevice, getChannelMasks());
            updateState(capabilities);
        }
    }

    /**
     * Recomputes from the stored attributes and device with the current masks, even when the
     * device is unchanged; updateState still filters out duplicate snapshots.
     */
    public final void refreshState() {
        List list = getChannelMasks();
        OutputCapabilities capabilities = OutputCapabilities.fromDevice(this.context, this.audioAttributes, this.audioDevice, list);
        updateState(capabilities);
    }
}
