package unnamed;

import android.util.Log;

/**
 * Logs a Clearcut event that failed to be logged.
 */
public final class LogListener implements CompletionListener {
    @Override
    public void onComplete(PendingTask task) {
        if (!task.isSuccessful()) {
            Log.w("ClearcutLogger", "Failed to log event", task.getException());
        }
    }
}
