/*
 * Client side of the auth manager service: it binds a raw IBinder to that interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthManagerProxy
        extends BaseProxy
        implements IInterface {
    public AuthManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.auth.IAuthManagerService");
    }
}
