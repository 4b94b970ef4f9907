// Stand-in for Play services maps' binder proxy of the map view (com.google.android.gms.maps.internal.IMapViewDelegate).
package unnamed;

import android.os.IBinder;

public final class ViewHost extends BaseProxy {
    public ViewHost(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }
}
