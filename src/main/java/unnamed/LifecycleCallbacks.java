/*
 * Fans each activity-lifecycle and memory-trim callback out to every LifecycleListener in
 * listeners, in list order. Listeners get less than the platform passes: save-state and destroyed
 * calls drop the activity, and the bundle is never forwarded. Configuration changes and
 * onLowMemory are accepted and ignored. Subclasses such as LifecycleTracker override a step and
 * call super to keep the fan-out.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The application callbacks that MeasurementHelper registers: each step goes to its listeners. */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * Copy-on-write lets listeners be added or removed while a callback iterates, even from inside
     * a listener. Each loop sees the list as it stood when the loop began.
     */
    public final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        for (LifecycleListener listener : listeners) {
            listener.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        for (LifecycleListener listener : listeners) {
            listener.onActivitySaveState();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (LifecycleListener listener : listeners) {
            listener.onActivityDestroyed();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // The trim level passes through unchanged, so listeners compare it against the
        // ComponentCallbacks2 TRIM_MEMORY constants themselves.
        for (LifecycleListener listener : listeners) {
            listener.onTrimLevel(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onLowMemory() {
    }
}
