/*
 * Stand-in for Play services' holder of the crash reporter instance.
 */
package unnamed;

public final class CrashReporterHolder {
    public static final CrashReporter reporter = new CrashReporter();

    private CrashReporterHolder() {
    }
}
