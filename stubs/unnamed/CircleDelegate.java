// Stand-in for Play services maps' binder proxy of a circle (com.google.android.gms.maps.model.internal.ICircleDelegate).
package unnamed;

import android.os.IBinder;

public final class CircleDelegate extends BaseProxy {
    public CircleDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }
}
