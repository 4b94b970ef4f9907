/*
 * Keeps one process-wide PackageManagerWrapper, created on the first getService call and reused
 * afterwards. Creation is synchronized, so concurrent first calls still build a single instance.
 * It prefers the application context, so a short-lived context from the first caller isn't kept
 * alive.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder 
{
    private static final ServiceHolder INSTANCE;
    private PackageManagerWrapper service;

    public static PackageManagerWrapper getService(Context context) 
    {
        return INSTANCE.getOrCreateService(context);
    }
    
    public final synchronized PackageManagerWrapper getOrCreateService(Context context) 
    {
        PackageManagerWrapper current = this.service;

        if (current == null) {
            // Prefer the application context, falling back to the given one.
            Context ctx;

            if (context.getApplicationContext() != null) 
                ctx = context.getApplicationContext();
            else 
                ctx = context;

            PackageManagerWrapper service = new PackageManagerWrapper((Object) ctx);
            this.service = service;
            current = service;
        }

        return current;
    }

    public ServiceHolder() 
    {
        this.service = null;
    }

    static 
    { 
        INSTANCE = new ServiceHolder();
    }
}
