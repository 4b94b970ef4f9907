// Stand-in for Play services maps' binder proxy of the map's projection (com.google.android.gms.maps.internal.IProjectionDelegate).
package unnamed;

import android.os.IBinder;

public final class ProjectionDelegate extends BaseProxy {
    public ProjectionDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
