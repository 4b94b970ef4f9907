package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.accessibility.AccessibilityManager;

/**
 * Checks of the context a view is shown in.
 */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** True when touch exploration (a screen reader) is on. */
    public static boolean matches(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }

    /** Play services' calls that block may not run on the main thread. */
    public static void ensureValid(Context context) {
        context.getClass();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
    }
}
