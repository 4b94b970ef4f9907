/*
 * Creates the manager on the first get and returns that same object on every later call.
 */
package unnamed;

import android.content.Context;

/** Hands out the process's one ForegroundNotificationManager. */
public final class ForegroundNotificationManagerProvider {
    private static ForegroundNotificationManager instance;

    private ForegroundNotificationManagerProvider() {
    }

    /**
     * The class-level lock makes the check and the creation atomic, so concurrent first calls
     * still share one manager.
     */
    public static synchronized ForegroundNotificationManager get(Context context) {
        if (instance == null) {
            instance = new ForegroundNotificationManager();
        }
        return instance;
    }
}
