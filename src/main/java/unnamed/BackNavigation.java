package unnamed;

import android.app.Activity;

/** Back navigation of a screen that has nothing left to go back to inside it: the screen closes. */
public final class BackNavigation {
    private BackNavigation() {
    }

    public static void navigateBack(Activity activity) {
        activity.finish();
    }
}
