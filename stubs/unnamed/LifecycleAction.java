// Stand-in for Play services maps' start step (kind 0): starts the map view (call 101).
package unnamed;

import android.os.RemoteException;

public final class LifecycleAction implements MapLifecycleAction {
    final MapLifecycleDelegate presenter;
    final int kind;

    public LifecycleAction(MapLifecycleDelegate presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run(StyledAttributes mapView) {
        try {
            BaseProxy proxy = (BaseProxy) mapView.secondary;
            proxy.transactVoid(101, proxy.createParcel());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
