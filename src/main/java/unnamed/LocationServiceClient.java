/*
 * Client for a bound service that is reached through the interface descriptor and start action
 * returned by c and d. It is built on feq with service id 23. Three maps hold per-connection
 * state, and L clears each one under that map's own lock. isVersionAtLeast compares a requested
 * feature against the features reported by r, and g supplies the fixed feature list held in fma.q.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class LocationServiceClient extends feq {
    private final axo callbackMap;
    public final axo listenerMap;
    private final axo requestMap;

    public LocationServiceClient(Context context, Looper looper, feb settings, fbz callbacks, fcz failureListener) {
        super(context, looper, 23, settings, callbacks, failureListener);
        this.callbackMap = new axo<>(0);
        this.listenerMap = new axo<>(0);
        this.requestMap = new axo<>(0);
        new axo<>(0);
    }

    @Override
    public final void L() {
        System.currentTimeMillis();
        axo cache = this.callbackMap;
        synchronized (cache) {
            cache.clear();
        }
        cache = this.listenerMap;
        synchronized (cache) {
            cache.clear();
        }
        cache = this.requestMap;
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * Finds the first available feature whose name a equals the requested one, then compares their
     * a() versions. For example, an available version 3 against a requested version 2 gives true.
     * A null array or a name with no match gives false.
     */
    public final boolean isVersionAtLeast(ezh feature) {
        ezh[] availableFeatures = r();
        boolean z = false;
        if (availableFeatures != null) {
            ezh match = null;
            for (ezh available : availableFeatures) {
                if (feature.a.equals(available.a)) {
                    match = available;
                    break;
                }
            }
            if (match != null && match.a() >= feature.a()) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int a() {
        return 11717000;
    }

    @Override
    protected final IInterface b(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        // A local interface in the same process is returned directly; otherwise the raw binder is
        // wrapped in an fmt proxy.
        return queryLocalInterface instanceof fmt ? (fmt) queryLocalInterface : new fmt(iBinder);
    }

    @Override
    protected final String c() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    protected final String d() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final ezh[] g() {
        return fma.q;
    }
}
