package unnamed;

import android.util.Log;

/**
 * Stand-in for Flogger's LoggingApi (as its callers name it): one log statement at a level, with
 * its call site, written to android.util.Log under the class path it was made for.
 */
public class LoggingApi {
    private final String path;
    private final int level;
    private String site = "";

    public LoggingApi(String path, int level) {
        this.path = path;
        this.level = level;
    }

    public LoggingApi withSite(String className, String methodName, int line, String fileName) {
        this.site = " at " + methodName + "(" + fileName + ":" + line + ")";
        return this;
    }

    public void log(String message) {
        String tag = path.substring(path.lastIndexOf('/') + 1);
        Log.println(level, tag.length() > 23 ? tag.substring(0, 23) : tag, message + site);
    }
}
