// Stand-in for WorkManager: the log tag of its constraints tracker.
package unnamed;

public final class ConstraintTags {
    public static final String tag = "WM-WorkConstraintsTrac";
}
