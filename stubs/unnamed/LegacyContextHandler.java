// Stand-in for WorkManager: its UNMETERED network ConstraintController before API 28.
package unnamed;

import android.net.NetworkInfo;

import androidx.work.NetworkType;

public final class LegacyContextHandler extends LegacyStateHandler {
    public LegacyContextHandler(ConfigSource source) {
        super(source, NetworkType.UNMETERED);
    }

    @Override
    boolean isMet(NetworkInfo network) {
        return network.getType() != 0;
    }
}
