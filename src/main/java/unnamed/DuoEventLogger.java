package unnamed;

import android.util.Log;

/**
 * Logs the events and results of the video-call app's state fetch.
 */
public final class DuoEventLogger {
    private static final String TAG = "DuoEventLogger";

    public void logEvent(int event) {
        Log.i(TAG, "event " + event);
    }

    public void logResult(int event, int result) {
        Log.i(TAG, "event " + event + " result " + result);
    }

    public void logResult(int result) {
        Log.i(TAG, "result " + result);
    }
}
