// Stand-in for Play services maps' create step: hands the saved state to the map view (call 2).
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class SaveStateAction implements MapLifecycleAction {
    final MapLifecycleDelegate presenter;
    final Bundle bundle;

    public SaveStateAction(MapLifecycleDelegate presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public void run(StyledAttributes mapView) {
        try {
            BaseProxy proxy = (BaseProxy) mapView.secondary;
            Parcel data = proxy.createParcel();
            ParcelHelper.writeParcelable(data, bundle);
            proxy.transactVoid(2, data);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
