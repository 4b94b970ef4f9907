/*
 * Client side of the install-referrer service: it binds a raw IBinder to that interface descriptor
 * string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InstallReferrerProxy
        extends BaseProxy
        implements IInterface {
    public InstallReferrerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
