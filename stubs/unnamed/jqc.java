// Stand-in for the tracing library: a trace span (obfuscated name jqc), kept as an Android trace section.
package unnamed;

import android.os.Trace;

public final class jqc implements AutoCloseable {
    jqc(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
