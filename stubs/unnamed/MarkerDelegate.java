// Stand-in for Play services maps' binder proxy of a marker (com.google.android.gms.maps.model.internal.IMarkerDelegate).
package unnamed;

import android.os.IBinder;

public final class MarkerDelegate extends BaseProxy {
    public MarkerDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
