// Stand-in for WorkManager's Logger: the one logger, and the tags it writes under.
package unnamed;

public final class Logs {
    private static final Logs INSTANCE = new Logs();

    private Logs() {
    }

    /** The logger. */
    public static Logs init() {
        return INSTANCE;
    }

    /** The tag for a class name, with WorkManager's prefix, at most 23 characters. */
    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
