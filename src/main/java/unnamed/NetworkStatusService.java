/*
 * Reports whether the device has a connected active network, using the platform connectivity
 * service.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatusService extends BaseService {

    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Constructor.
     *
     * @param host Hosting component.
     */
    public NetworkStatusService(ServiceHost host) {
        super(host);
    }

    public final boolean isNetworkConnected() {
        ensureInitialized();

        NetworkInfo info = null;
        // A missing ConnectivityManager or a SecurityException leaves info null, which reads as
        // not connected.
        ConnectivityManager cm = (ConnectivityManager)
                getContext().getSystemService("connectivity");
        if (cm != null) {
            try {
                info = cm.getActiveNetworkInfo();
            } catch (final SecurityException ignored) {
                // Treated as no active network.
            }
        }
        return info != null && info.isConnected();
    }

    @Override
    protected final boolean isFeatureEnabled() {
        // Reports this service's feature as disabled.
        return false;
    }
}
