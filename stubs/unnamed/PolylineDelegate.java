// Stand-in for Play services maps' binder proxy of a polyline (com.google.android.gms.maps.model.internal.IPolylineDelegate).
package unnamed;

import android.os.IBinder;

public final class PolylineDelegate extends BaseProxy {
    public PolylineDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IPolylineDelegate");
    }
}
