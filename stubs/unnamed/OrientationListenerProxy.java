// Stand-in for Play services location's device-orientation listener proxy: holds the remote binder.
package unnamed;

import android.os.IBinder;

public final class OrientationListenerProxy implements OrientationListenerInterface {
    private final IBinder binder;

    public OrientationListenerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
