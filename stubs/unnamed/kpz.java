// Stand-in for ML Kit's component discovery (the maker's library, obfuscated as kpz): the
// registrars are the classes named by the keys of the discovery service's manifest meta-data.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class kpz {
    private final Context context;
    private final Class service;

    private kpz(Context context, Class service) {
        this.context = context;
        this.service = service;
    }

    public static kpz f(Context context, Class service) {
        return new kpz(context, service);
    }

    /** The discovered registrars; none when the service or its meta-data is not declared. */
    public List e() {
        List registrars = new ArrayList();
        Bundle metaData;
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, service), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return registrars;
        }
        if (metaData == null) {
            return registrars;
        }
        for (String key : metaData.keySet()) {
            try {
                registrars.add(Class.forName(key).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not instantiate " + key, e);
            }
        }
        return registrars;
    }
}
