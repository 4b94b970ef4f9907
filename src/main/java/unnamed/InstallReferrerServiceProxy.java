/*
 * Client-side binder proxy that tags the remote object with the install-referrer service interface
 * descriptor, adding no methods of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InstallReferrerServiceProxy extends RemoteBinder implements IInterface {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
