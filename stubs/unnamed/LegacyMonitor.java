// Stand-in for WorkManager: its METERED network ConstraintController before API 28.
package unnamed;

import android.net.NetworkInfo;

import androidx.work.NetworkType;

public final class LegacyMonitor extends LegacyStateHandler {
    public LegacyMonitor(ConfigSource source) {
        super(source, NetworkType.METERED);
    }

    @Override
    boolean isMet(NetworkInfo network) {
        return network.getType() == 0;
    }
}
