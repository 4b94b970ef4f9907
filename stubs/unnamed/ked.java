package unnamed;

import android.util.Log;

/**
 * Stand-in for Flogger's logging API (obfuscated name ked, as its callers write it): one log
 * statement at a level, written to android.util.Log.
 */
public final class ked {
    private final String path;
    private final int level;

    ked(String path, int level) {
        this.path = path;
        this.level = level;
    }

    /** Logs the message. */
    public void q(String message) {
        String tag = path.substring(path.lastIndexOf('/') + 1);
        Log.println(level, tag.length() > 23 ? tag.substring(0, 23) : tag, message);
    }
}
