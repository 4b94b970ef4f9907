package unnamed;

import android.content.Context;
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
}
