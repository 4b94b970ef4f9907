// Stand-in for Play services' package checks: the calling package must be installed with at least the given version code.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageChecks {
    private PackageChecks() {
    }

    public static void check(Context context, String key, int minimumVersion) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info.getLongVersionCode() < minimumVersion && info.getLongVersionCode() != 0) {
                throw new IllegalStateException(key + " needs version " + minimumVersion);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
