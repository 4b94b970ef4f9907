// Stand-in for AndroidX tracing's section opener, over android.os.Trace.
package unnamed;

import android.os.Trace;

public final class TraceTag {
    public static final TraceTag INSTANCE = new TraceTag();

    public void begin(String name) {
        Trace.beginSection(name);
    }
}
