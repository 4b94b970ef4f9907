/*
 * Receives the steps LifecycleCallbacks forwards. The save-state and destroyed calls carry no
 * activity, and onTrimLevel gets the raw ComponentCallbacks2 level.
 */
package unnamed;

import android.app.Activity;

/**
 * Told of the application's activity lifecycle and memory trims.
 */
public interface LifecycleListener {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed();

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveState();

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onTrimLevel(int trimLevel);
}
