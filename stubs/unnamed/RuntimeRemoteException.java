// Stand-in for Play services' unchecked wrapper of a failed binder call.
package unnamed;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
