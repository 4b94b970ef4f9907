/*
 * Client-side binder proxy that tags the remote object with the auth-manager service interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerServiceProxy extends RemoteBinder implements IInterface {
    public AuthManagerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.auth.IAuthManagerService");
    }
}
