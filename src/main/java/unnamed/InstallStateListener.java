/*
 * Forwards each install progress update to Flutter as an InstallState message that carries the
 * mapped status and the byte counts. It reads the plugin's messageApi on every call, so updates
 * that arrive while no engine is attached are dropped. The message goes over a BasicMessageChannel
 * named by a fixed prefix plus the API's channel suffix, and the reply handler receives the same
 * name.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.Collections;

public final class InstallStateListener implements StateUpdateListener {
    public final InAppUpdatesPlugin plugin;

    public InstallStateListener(InAppUpdatesPlugin inAppUpdatesPlugin) {
        this.plugin = inAppUpdatesPlugin;
    }

    @Override
    public final void onStateUpdate(Object o) {
        InAppUpdatesPlugin inAppUpdatesPlugin = this.plugin;
        InAppUpdatesCallbackApi keyValueMap = inAppUpdatesPlugin.messageApi;
        if (keyValueMap != null) {
            InstallState installState = new InstallState(0);
            // The update must be an InstallProgress; any other type throws ClassCastException.
            InstallProgress progress = (InstallProgress) o;
            installState.setInstallStatus(InAppUpdatesPlugin.installStatusFromCode(progress.installStatus));
            installState.setBytesDownloaded(progress.bytesDownloaded);
            installState.setTotalBytesToDownload(progress.totalBytesToDownload);
            new BasicMessageChannel((BinaryMessenger) keyValueMap.binaryMessenger, "dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesCallbackApi.onInstallStateUpdated".concat((String) keyValueMap.messageChannelSuffix), PigeonCodec.INSTANCE).send(new ArrayList(Collections.singletonList(installState)), new ChannelReply2("dev.flutter.pigeon.mobile_flutter_plugins_in_app_updates_platform.InAppUpdatesCallbackApi.onInstallStateUpdated".concat((String) keyValueMap.messageChannelSuffix), 1));
        }
    }
}
