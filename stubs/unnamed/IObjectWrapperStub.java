// Stand-in for Play services' proxy of an IObjectWrapper that lives in another process.
package unnamed;

import android.os.IBinder;

public final class IObjectWrapperStub extends BaseProxy implements fis {
    public IObjectWrapperStub(IBinder remote) {
        super(remote, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
