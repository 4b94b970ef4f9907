// Stand-in for WorkManager's NetworkRequestConstraintController (API 28+): the active network's capabilities.
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityHandler extends StateHandler {
    private final ConnectivityManager manager;

    public ConnectivityHandler(ConnectivityManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean matches(WorkSpecEntry spec) {
        return spec.constraints.requiredNetworkType != null;
    }

    @Override
    public FlowSource observe(Constraints constraints) {
        // Reads the active network's capabilities once, when observed, and emits only that one
        // value, unlike WorkManager, whose controller keeps reporting as the network changes.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        boolean met = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkType type = constraints.requiredNetworkType;
        if (met && type != NetworkType.CONNECTED) {
            met = type == NetworkType.UNMETERED ? capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    : type == NetworkType.NOT_ROAMING ? capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                    : !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        return FlowOps.wrap(FlowKt.flowOf(met));
    }
}
