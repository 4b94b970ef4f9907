/*
 * Stand-in for AndroidX Test's test storage: files under the test services' output content
 * provider, reached through the application's content resolver.
 */
package unnamed;

import android.app.ActivityThread;
import android.content.ContentResolver;

public final class OutputStorage {
    public final ContentResolver contentResolver;

    public OutputStorage() {
        this.contentResolver = ActivityThread.currentApplication().getContentResolver();
    }
}
