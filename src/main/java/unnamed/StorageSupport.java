package unnamed;

import android.os.Build;

/**
 * The platform level that the storage directory calls are made on.
 */
public final class StorageSupport {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    private StorageSupport() {
    }
}
