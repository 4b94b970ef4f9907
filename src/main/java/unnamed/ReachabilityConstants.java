/*
 * Holds a fixed ComponentName naming a service inside another app's package, created once at class
 * load.
 */
package unnamed;

import android.content.ComponentName;

final public class ReachabilityConstants 
{
    static final ComponentName REACHABILITY_SERVICE;

    static 
    {
        REACHABILITY_SERVICE = new ComponentName("com.google.android.apps.tachyon", "com.google.android.apps.tachyon.contacts.reachability.ReachabilityService");
    }
}
