/*
 * Hooks only the decor view of the first activity created. A one-shot pre-draw listener fires kind
 * 18. Each draw fires kind 16 and posts kind 17 and a TaskCompletionRunnable to the main queue.
 * Every resume fires kind 19.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Records the first activity's resume, pre-draw, draw start and draw end in the startup timer,
 * then unregisters itself (DispatchRunnable kinds 16-19).
 */
public final class FirstDrawCallbacks implements Application.ActivityLifecycleCallbacks {
    final StartupTimer recorder;
    final Application application;
    /**
     * Set on the first onActivityCreated and never cleared, so later activities get no listeners.
     */
    private boolean hooked;

    public FirstDrawCallbacks(StartupTimer recorder, Application application) {
        this.recorder = recorder;
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Returning early keeps the listeners from being added a second time.
        if (hooked) {
            return;
        }
        hooked = true;
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                new DispatchRunnable(FirstDrawCallbacks.this, 18).run();
                // Removed after its first call so the pre-draw time is recorded once; returning
                // true lets the frame go on to draw.
                decorView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
        observer.addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                new DispatchRunnable(FirstDrawCallbacks.this, 16).run();
                // The frame is done once the main queue gets past this draw.
                ThreadUtil.post(new DispatchRunnable(FirstDrawCallbacks.this, 17));
                // Posted after kind 17 on the same queue, so it runs after the draw-end record; it
                // is handed the decor view and this draw listener.
                ThreadUtil.post(new TaskCompletionRunnable(decorView, this, 17));
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Fires on every resume of any activity, not only the hooked one.
        new DispatchRunnable(this, 19).run();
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

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
