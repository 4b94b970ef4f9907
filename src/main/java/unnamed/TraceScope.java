package unnamed;

import android.os.Trace;

/**
 * A trace section, begun when made.
 */
public final class TraceScope {
    public TraceScope(String name, int kind, Object unused) {
        Trace.beginSection(name);
    }
}
