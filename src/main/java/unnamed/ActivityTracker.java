package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the current activity once ready; an activity seen before that waits in pendingActivity
 * (TaskCompletionRunnable kind 14).
 */
public final class ActivityTracker {
    public boolean ready;
    public Activity pendingActivity;
    private WeakReference<Activity> current = new WeakReference<>(null);

    public synchronized void process(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
