package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX core's insets controller on API 30+: hides the system bars, and lets them
 * show again only for a while, by a swipe.
 */
public final class InsetsControllerHelper {
    private final WindowInsetsController controller;

    InsetsControllerHelper(WindowInsetsController controller) {
        this.controller = controller;
    }

    public void hideSystemBars() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    public void showTransientBarsBySwipe() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
