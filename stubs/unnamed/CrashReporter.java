/*
 * Stand-in for Play services' crash utilities: puts a note that the app hit an exception into
 * Android's DropBoxManager.
 */
package unnamed;

import android.content.Context;
import android.os.DropBoxManager;

public final class CrashReporter {
    public static void addExceptionToDropBox(Context context) {
        DropBoxManager dropBox = (DropBoxManager) context.getSystemService(Context.DROPBOX_SERVICE);
        if (dropBox != null) {
            dropBox.addText("system_app_crash", context.getPackageName());
        }
    }
}
