// Stand-in for the app store update library: its format-string logger.
package unnamed;

import android.util.Log;

public final class UpdateLogger {
    private final String tag;

    public UpdateLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
