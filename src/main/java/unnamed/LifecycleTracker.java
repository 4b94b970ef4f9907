package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registered on the application: counts activity resumes and tells its listeners of each
 * lifecycle event and memory trim.
 */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public final State state = new State();
    final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public LifecycleTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
        state.resumeCount.incrementAndGet();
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
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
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
        for (LifecycleListener listener : listeners) {
            listener.onTrimLevel(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    /** What the tracker has counted. */
    public static final class State {
        public final AtomicInteger resumeCount = new AtomicInteger();
    }
}
