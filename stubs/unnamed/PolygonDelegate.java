// Stand-in for Play services maps' binder proxy of a polygon (com.google.android.gms.maps.model.internal.IPolygonDelegate).
package unnamed;

import android.os.IBinder;

public final class PolygonDelegate extends BaseProxy {
    public PolygonDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }
}
