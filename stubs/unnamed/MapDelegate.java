// Stand-in for Play services maps' binder proxy of the map (com.google.android.gms.maps.internal.IGoogleMapDelegate).
package unnamed;

import android.os.IBinder;

public final class MapDelegate extends BaseProxy {
    public MapDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
