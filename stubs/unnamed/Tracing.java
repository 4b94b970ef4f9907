// Stand-in for AndroidX tracing's section helpers, over android.os.Trace.
package unnamed;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void end(TraceToken token) {
        Trace.endSection();
    }
}
