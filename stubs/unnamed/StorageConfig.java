/*
 * Stand-in for AndroidX Test's test storage settings: the platform API level it runs on.
 */
package unnamed;

import android.os.Build;

public final class StorageConfig {
    public static final int apiVersion = Build.VERSION.SDK_INT;

    private StorageConfig() {
    }
}
