// Stand-in for WorkManager: its NOT_ROAMING network ConstraintController before API 28.
package unnamed;

import android.net.NetworkInfo;

import androidx.work.NetworkType;

public final class LegacyAddressHandler extends LegacyStateHandler {
    public LegacyAddressHandler(ConfigSource source) {
        super(source, NetworkType.NOT_ROAMING);
    }

    @Override
    boolean isMet(NetworkInfo network) {
        return !network.isRoaming();
    }
}
