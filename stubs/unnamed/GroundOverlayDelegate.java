// Stand-in for Play services maps' binder proxy of a ground overlay (com.google.android.gms.maps.model.internal.IGroundOverlayDelegate).
package unnamed;

import android.os.IBinder;

public final class GroundOverlayDelegate extends BaseProxy {
    public GroundOverlayDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
}
