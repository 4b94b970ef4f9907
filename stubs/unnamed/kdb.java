package unnamed;

/**
 * Stand-in for Flogger's GoogleLogger (obfuscated name kdb, as its callers write it): logs to
 * android.util.Log under the class path it was made for.
 */
public final class kdb {
    private final String path;

    private kdb(String path) {
        this.path = path;
    }

    public static kdb l(String path) {
        return new kdb(path);
    }

    /** At severe level. */
    public ked e() {
        return new ked(path, android.util.Log.ERROR);
    }

    /** At warning level. */
    public ked f() {
        return new ked(path, android.util.Log.WARN);
    }

    /** At info level. */
    public ked g() {
        return new ked(path, android.util.Log.INFO);
    }
}
