// Stand-in for Play services' package checks: the calling package must be installed.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageChecks {
    private PackageChecks() {
    }

    public static void check(Context context, String key, int minimumVersion) {
        try {
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(key + ": package not installed", e);
        }
    }
}
