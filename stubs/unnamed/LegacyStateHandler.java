// Stand-in for WorkManager's network ConstraintController before API 28: met by the tracker's NetworkInfo.
package unnamed;

import android.net.NetworkInfo;

import androidx.work.Constraints;
import androidx.work.NetworkType;

public abstract class LegacyStateHandler extends StateHandler {
    private final ConfigSource source;
    private final NetworkType networkType;

    LegacyStateHandler(ConfigSource source, NetworkType networkType) {
        this.source = source;
        this.networkType = networkType;
    }

    abstract boolean isMet(NetworkInfo network);

    @Override
    public boolean matches(WorkSpecEntry spec) {
        return spec.constraints.requiredNetworkType == networkType;
    }

    @Override
    public FlowSource observe(Constraints constraints) {
        return FlowOps.map(source.states(), state -> state != null && ((NetworkInfo) state).isConnected() && isMet((NetworkInfo) state));
    }
}
