package unnamed;

import android.app.Activity;

/**
 * Stand-in for AndroidX core-splashscreen's pre-API-31 splash: the window shows the launch theme's
 * background until the first frame is drawn, then the activity's own background.
 */
public class SplashScreenLegacy {
    protected final Activity activity;

    public SplashScreenLegacy(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        android.view.View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new android.view.ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                activity.getWindow().setBackgroundDrawable(null);
                return true;
            }
        });
    }
}
