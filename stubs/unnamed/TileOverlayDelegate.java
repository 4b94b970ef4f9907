// Stand-in for Play services maps' binder proxy of a tile overlay (com.google.android.gms.maps.model.internal.ITileOverlayDelegate).
package unnamed;

import android.os.IBinder;

public final class TileOverlayDelegate extends BaseProxy {
    public TileOverlayDelegate(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
    }
}
