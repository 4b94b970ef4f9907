// Stand-in for Play services location's fused-location provider callback proxy: holds the remote
// binder.
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy implements FusedLocationCallbackInterface {
    private final IBinder binder;

    public FusedLocationCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
