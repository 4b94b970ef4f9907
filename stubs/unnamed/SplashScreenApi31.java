package unnamed;

import android.app.Activity;
import android.window.SplashScreenView;

/**
 * Stand-in for AndroidX core-splashscreen's API 31 splash: the platform's splash screen view is
 * removed as soon as it is handed over.
 */
public final class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
    }
}
