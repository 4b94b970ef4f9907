// Stand-in for AndroidX tracing's section closer, over android.os.Trace.
package unnamed;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static void end(TraceToken token) {
        Trace.endSection();
    }
}
