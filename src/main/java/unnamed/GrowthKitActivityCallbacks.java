/*
 * Listens to every activity of the application but acts only when the handler's own activity is
 * destroyed: it passes the handler to uiSettings.e and unregisters itself. The other lifecycle
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Takes the handler out of the promo hosts when its activity is destroyed, then stops listening. */
public final class GrowthKitActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private final GrowthKitHandler handler;
    private final fom uiSettings;
    private final Application application;

    public GrowthKitActivityCallbacks(GrowthKitHandler handler, fom uiSettings, Application application) {
        this.handler = handler;
        this.uiSettings = uiSettings;
        this.application = application;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This is a reference comparison, so another activity, or another instance of the same
        // activity class, is ignored.
        if (activity == handler.activity) {
            uiSettings.e(handler);
            // Unregistering makes the cleanup run at most once and drops the application's
            // reference to this object and its handler.
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
