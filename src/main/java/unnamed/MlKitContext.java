/*
 * Holds a single process-wide context, guarded by lock, whose koy registry serves components by
 * class. initialize must run before getInstance or getComponent: it creates the instance,
 * discovers registrars through kpz for MlKitComponentDiscoveryService, adds the Context and the
 * instance itself as components, and calls f(true) on the registry. Later initialize calls return
 * the existing instance unchanged.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class MlKitContext {
    private koy componentRegistry;
    public static MlKitContext instance = null;
    public static final Object lock = new Object();

    private MlKitContext() {
    }

    public MlKitContext(int variant) {
    }

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            fmh.au(instance != null, "MlKitContext has not been initialized");
            mlKitContext = instance;
            fmh.ay(mlKitContext);
        }
        return mlKitContext;
    }

    public static MlKitContext initialize(Context context) {
        Object lockObject = lock;
        synchronized (lockObject) {
            // The nested synchronized blocks reenter the same monitor, so the already-initialized
            // check inside always passes once this null test has.
            if (instance == null) {
                synchronized (lockObject) {
                    Executor executor = ghf.a;
                    synchronized (lockObject) {
                        fmh.au(instance == null, "MlKitContext is already initialized");
                        MlKitContext created = new MlKitContext(0);
                        instance = created;
                        // Whenever the application context is non-null it replaces the given one,
                        // so the Context component is that application-level object.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        List registrars = kpz.f(context, MlKitComponentDiscoveryService.class).e();
                        ArrayList registrarList = new ArrayList();
                        ArrayList components = new ArrayList();
                        kov processor = kov.a;
                        registrarList.addAll(registrars);
                        components.add(kos.e(context, Context.class));
                        components.add(kos.e(created, MlKitContext.class));
                        created.componentRegistry = new koy(registrarList, components, processor);
                        created.componentRegistry.f(true);
                        return instance;
                    }
                }
            }
            return instance;
        }
    }

    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }

    public final Object getComponent(Class cls) {
        // Checking instance == this makes a replaced or cleared context refuse lookups;
        // getApplicationContext goes through here too.
        fmh.au(instance == this, "MlKitContext has been deleted");
        fmh.ay(this.componentRegistry);
        return ldl.I(this.componentRegistry, cls);
    }
}
