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

    /** At the level given. */
    public ked a(java.util.logging.Level level) {
        int value = level.intValue();
        return new ked(path, value >= java.util.logging.Level.SEVERE.intValue() ? android.util.Log.ERROR
                : value >= java.util.logging.Level.WARNING.intValue() ? android.util.Log.WARN
                : value >= java.util.logging.Level.INFO.intValue() ? android.util.Log.INFO : android.util.Log.DEBUG);
    }

    /** At info level. */
    public ked g() {
        return new ked(path, android.util.Log.INFO);
    }
}
