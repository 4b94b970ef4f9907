package unnamed;

import android.os.Trace;

/**
 * A trace section, begun when made and ended by close().
 */
public final class TraceScope implements AutoCloseable {
    public TraceScope(String name, int kind, Object unused) {
        Trace.beginSection(name);
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
