// Stand-in for WorkManager: its CONNECTED network ConstraintController before API 28.
package unnamed;

import android.net.NetworkInfo;

import androidx.work.NetworkType;

public final class LegacyConfigHandler extends LegacyStateHandler {
    public LegacyConfigHandler(ConfigSource source) {
        super(source, NetworkType.CONNECTED);
    }

    @Override
    boolean isMet(NetworkInfo network) {
        return network.isConnected();
    }
}
